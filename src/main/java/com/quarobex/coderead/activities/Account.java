package com.quarobex.coderead.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.parsers.LoginParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the user in at the app's server; on success the user is kept signed in and RESULT_OK is
 * returned. A wrong password or an empty field shows an error and stays.
 */
public class Account extends AppCompatActivity {
    private App app;
    private EditText email;
    private EditText password;
    private TextView error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        setTitle(R.string.sign_in);
        app = (App) App.getContext();
        email = (EditText) findViewById(R.id.email);
        password = (EditText) findViewById(R.id.password);
        error = (TextView) findViewById(R.id.error);
        String[] saved = app.getUserInfo();
        email.setText(saved[0]);
        findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    private void signIn() {
        final String user = email.getText().toString().trim();
        final String secret = password.getText().toString();
        if (user.isEmpty() || !app.isPassword(secret)) {
            error.setText(R.string.sign_in_fields);
            return;
        }
        error.setText("");
        ServerCall.call(this, "login", new ServerCall.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                if (answer == null) {
                    error.setText(R.string.sign_in_failed);
                    return;
                }
                try {
                    new LoginParser(answer.toString());
                } catch (JSONException e) {
                    error.setText(R.string.sign_in_failed);
                    return;
                }
                app.signIn();
                // Only the e-mail is kept, to fill the form next time; the password is not stored.
                app.saveUserInfo(user, "");
                setResult(RESULT_OK);
                finish();
            }
        }, "uname", user, "password", secret);
    }
}
