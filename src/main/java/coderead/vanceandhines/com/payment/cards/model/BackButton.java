/*
 * Binds the activity's toolbar views and wires its back image to the activity's onBackPressed,
 * showing or hiding that image according to the constructor flag.
 */
package coderead.vanceandhines.com.payment.cards.model;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import coderead.vanceandhines.com.payment.R;

public class BackButton {
    public View v;
    public ImageView logo;
    public ImageView back;
    private final Activity activity;

    /**
     * The activity's content view must already contain R.id.toolbar with logo and back inside it,
     * or a lookup returns null and the next call throws.
     */
    public BackButton(Activity activity, boolean showBackButton){
        this.activity = activity;
        final Activity finalActivity = activity;

        v        = activity.findViewById(R.id.toolbar);
        logo     = (ImageView) v.findViewById(R.id.logo);
        back     = (ImageView) v.findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalActivity.onBackPressed();
            }
        });

        if (showBackButton)
            showBackButton();
        else
            hideBackButton();
    }

    public void showBackButton() {
        back.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also frees the image's space in the toolbar layout, unlike INVISIBLE.
     */
    public void hideBackButton() {
        back.setVisibility(View.GONE);
    }
}
