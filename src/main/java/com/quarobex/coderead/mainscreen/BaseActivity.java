package com.quarobex.coderead.mainscreen;

public class BaseActivity extends com.quarobex.coderead.BaseActivity {
    public void toggleDrawer() {
    }
}
