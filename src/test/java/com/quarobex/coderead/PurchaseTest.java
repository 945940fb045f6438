/*
 * Tests the Purchase checkout screen and its helpers: input formatting as the user types, order
 * totals, validation of each field, card brand detection by number prefix, and the in-app purchase
 * lock. The activity is started directly with an Intent, without MainActivity or a dongle. Text is
 * entered one character at a time so the screen's formatting reacts to each keystroke as it would
 * to a user.
 */
package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.quarobex.coderead.services.InAppPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import coderead.vanceandhines.com.payment.R;
import coderead.vanceandhines.com.payment.cards.activities.Purchase;
import coderead.vanceandhines.com.payment.cards.util.CardUtil;
import coderead.vanceandhines.com.payment.cards.util.PurchaseFields;
import okhttp3.FormBody;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /** Starts Purchase as More's purchase item does. */
    private static Purchase open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Purchase.class);
        // FLAG_ACTIVITY_CLEAR_TASK matches the flags the real entry point uses, so the activity
        // starts in the same task state.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Robolectric.buildActivity(Purchase.class, intent).setup().get();
    }

    private static void type(Purchase purchase, int id, String text) {
        EditText field = (EditText) purchase.findViewById(id);
        // Each append is a separate text change; a single setText would hand the formatters the
        // whole value at once.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    @Test
    public void anOrderIsTotalledAndItsFailureReachesTheScreen() {
        Purchase purchase = open();
        type(purchase, R.id.qty_can, "2");
        type(purchase, R.id.name, "Sam Rider");
        type(purchase, R.id.email, "rider@example.com");
        type(purchase, R.id.phone, "5550100123");
        type(purchase, R.id.street, "1 Main St");
        type(purchase, R.id.city, "Springfield");
        type(purchase, R.id.state, "IL");
        // A zip with a leading zero; the request check at the end expects it to be kept as text.
        type(purchase, R.id.zip, "02134");
        ((android.widget.CheckBox) purchase.findViewById(R.id.same_billing)).setChecked(true);
        // The digits are typed bare; the assertions below expect the separators to be inserted.
        type(purchase, R.id.card_number, "4111111111111111");
        type(purchase, R.id.exp_date, "122030");
        type(purchase, R.id.cvv, "123");

        // Ten phone digits are grouped 3-3-4, sixteen card digits 4-4-4-4, and a six-digit expiry
        // MMYYYY becomes MM/YYYY.
        assertEquals("555-010-0123", ((EditText) purchase.findViewById(R.id.phone)).getText().toString());
        assertEquals("4111-1111-1111-1111", ((EditText) purchase.findViewById(R.id.card_number)).getText().toString());
        assertEquals("12/2030", ((EditText) purchase.findViewById(R.id.exp_date)).getText().toString());
        ImageView logo = (ImageView) purchase.findViewById(R.id.card_logo);
        // The logo is chosen from the card number's prefix, here a 4 for Visa.
        assertEquals(R.drawable.visa, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // Two items total 199.98, so 99.99 each; tax is 7 % of 199.98 = 13.9986, rounded to 14.00;
        // 199.98 + 14.00 + 5.50 = 219.48.
        assertEquals("Subtotal $199.98\nTax $14.00\nShipping $5.50\nTotal $219.48",
                ((TextView) purchase.findViewById(R.id.totals)).getText().toString());

        // A condition that is already true still idles the main looper once, so any answer posted
        // so far is handled before the button's visibility is read.
        Phone.waitFor("Google Pay's answer", () -> true);
        assertEquals(View.GONE, purchase.findViewById(R.id.google_pay).getVisibility());
        purchase.findViewById(R.id.buy).performClick();
        TextView result = (TextView) purchase.findViewById(R.id.result);
        // The order is expected to end with the purchase_failed text shown on the screen.
        Phone.waitFor("the order's result", () -> purchase.getString(R.string.purchase_failed).contentEquals(result.getText()));
        // Rebuilds the request with a dummy token to inspect its fields.
        FormBody again = PurchaseFields.getInstance().buildRequest(purchase, "token").build();
        int zips = 0;
        for (int i = 0; i < again.size(); i++) {
            if (again.name(i).equals("zip")) {
                zips++;
                assertEquals("02134", again.value(i));
            }
        }
        // With the billing address set to the shipping address, exactly one zip field must be
        // sent, and it keeps its leading zero.
        assertEquals(1, zips);
    }

    @Test
    public void eachWrongFieldIsMarkedAndNothingIsSent() {
        Purchase purchase = open();
        // The e-mail has no @, the zip has three digits, the card number four and the CVV two;
        // every other field is left empty.
        type(purchase, R.id.email, "rider at example");
        type(purchase, R.id.zip, "627");
        type(purchase, R.id.card_number, "4111");
        type(purchase, R.id.cvv, "12");
        purchase.findViewById(R.id.buy).performClick();
        // All fifteen fields, including the billing ones because same_billing stays unchecked,
        // must carry an error.
        int[] fields = {R.id.qty_can, R.id.name, R.id.email, R.id.phone, R.id.street, R.id.city, R.id.state, R.id.zip,
                R.id.bill_street, R.id.bill_city, R.id.bill_state, R.id.bill_zip, R.id.card_number, R.id.exp_date, R.id.cvv};
        for (int id : fields) {
            // The resource entry name labels the failing field in the assertion message.
            assertNotNull(purchase.getResources().getResourceEntryName(id), ((EditText) purchase.findViewById(id)).getError());
        }
        // The empty result shows no order was attempted.
        assertEquals("", ((TextView) purchase.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void theCardTypeIsTheOneWithTheLongestMatchingPrefix() {
        CardUtil cards = CardUtil.getInstance();
        // Each number is mapped to the drawable of its brand; for example, 5018 must give Maestro
        // and 622126 Discover even though other numbers starting with 5 and 6 give other brands.
        assertEquals(R.drawable.visa, cards.getDrawable("4012888888881881"));
        assertEquals(R.drawable.american_express, cards.getDrawable("371449635398431"));
        assertEquals(R.drawable.mastercard, cards.getDrawable("5105105105105100"));
        assertEquals(R.drawable.maestro, cards.getDrawable("5018000000000009"));
        assertEquals(R.drawable.discover_card, cards.getDrawable("6011111111111117"));
        assertEquals(R.drawable.discover_card, cards.getDrawable("6491111111111111"));
        assertEquals(R.drawable.discover_card, cards.getDrawable("6221260000000000"));
        assertEquals(R.drawable.jcb, cards.getDrawable("3530111333300000"));
        assertEquals(R.drawable.diners_club, cards.getDrawable("36227206271667"));
        // A number with no known prefix gives 0, meaning no logo.
        assertEquals(0, cards.getDrawable("9999"));
    }

    @Test
    public void withoutAPurchaseInAppUnlockStaysLocked() throws Exception {
        // The billing bind Intent is answered with an empty binder, so the store reports no
        // purchases.
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(billing,
                new android.content.ComponentName("com.android.vending", "Billing"), new IInAppBillingService.Stub() {
                });
        Robolectric.buildService(InAppPurchase.class).create();
        // Waits until InAppPurchase has bound to the store.
        Phone.waitFor("the connection to the store", () -> !shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        // Sleeps 200 ms after binding without running the looper before reading the lock flag.
        Thread.sleep(200);
        assertTrue(((App) App.getContext()).InAppPurchaseLocked());
    }
}
