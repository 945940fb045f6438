/*
 * Drives a device order form. Text watchers reformat the card number, phone and expiry date as
 * they grow, update the card logo, and recompute the totals whenever a quantity changes.
 * showTotals stores the quantities and formatted totals in static PurchaseFields members. buy
 * checks every field with PurchaseFields, copies the contact, address and card details into
 * further static members, then starts the order with purchaseDevice. Results arrive as Handler
 * messages: the payment readiness check shows or hides the google_pay view, and the order's
 * success or failure sets the result text.
 */
package coderead.vanceandhines.com.payment.cards.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import coderead.vanceandhines.com.payment.R;
import coderead.vanceandhines.com.payment.cards.model.BackButton;
import coderead.vanceandhines.com.payment.cards.models.Address;
import coderead.vanceandhines.com.payment.cards.util.CardUtil;
import coderead.vanceandhines.com.payment.cards.util.FieldsUtil;
import coderead.vanceandhines.com.payment.cards.util.Payment;
import coderead.vanceandhines.com.payment.cards.util.PurchaseFields;

import java.util.Locale;

/**
 * Buys devices: the buyer's quantities, contact, shipping (and billing) address and card are
 * checked with PurchaseFields, the order's totals shown, and the order posted.
 */
public class Purchase extends AppCompatActivity implements Handler.Callback {
    /**
     * The order data itself lives in static PurchaseFields members, so they must all be set before
     * purchaseDevice runs.
     */
    private final PurchaseFields fields = PurchaseFields.getInstance();
    /**
     * Created with the activity on the main thread, so results posted to it reach handleMessage on
     * the UI thread.
     */
    private final Handler handler = new Handler(this);
    private EditText card;
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        new BackButton(this, true);
        // Both rates must be set before the first showTotals at the end of onCreate, which uses
        // them; each resource must parse as a double.
        PurchaseFields.taxRate = Double.parseDouble(getString(R.string.purchase_tax_rate));
        PurchaseFields.shippingRate = Double.parseDouble(getString(R.string.purchase_shipping_rate));
        result = (TextView) findViewById(R.id.result);
        card = (EditText) findViewById(R.id.card_number);
        final ImageView logo = (ImageView) findViewById(R.id.card_logo);
        format(card, new Formatter() {
            @Override
            public String format(String text) {
                // The logo is chosen from the digits alone, with dashes removed, on every change,
                // deletions included.
                logo.setImageResource(CardUtil.getInstance().getDrawable(text.replaceAll("-", "")));
                return FieldsUtil.formatCardNumber(text);
            }
        });
        format((EditText) findViewById(R.id.phone), new Formatter() {
            @Override
            public String format(String text) {
                return FieldsUtil.formatPhoneNumber(text);
            }
        });
        format((EditText) findViewById(R.id.exp_date), new Formatter() {
            @Override
            public String format(String text) {
                return FieldsUtil.formatExpirationDate(text);
            }
        });
        // Returns "" so the quantity field is never rewritten; the formatter exists only to
        // trigger the recomputation of the totals.
        Formatter totals = new Formatter() {
            @Override
            public String format(String text) {
                showTotals();
                return "";
            }
        };
        format((EditText) findViewById(R.id.qty_can), totals);
        format((EditText) findViewById(R.id.qty_j1850), totals);
        ((CheckBox) findViewById(R.id.same_billing)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Hiding the billing block only affects the display; buy reads the checkbox again
                // to decide which address to check.
                findViewById(R.id.billing).setVisibility(checked ? View.GONE : View.VISIBLE);
            }
        });
        findViewById(R.id.buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
        // Shows the totals once for the empty form, which sets both quantities to 0.
        showTotals();
        // Passing the handler lets the readiness result reach handleMessage as PAYMENT_READY or
        // PAYMENT_ERROR.
        new Payment(this, handler).isReadyToPay();
    }

    private interface Formatter {
        /** The text the field should show instead, or "" to keep it as typed. */
        String format(String text);
    }

    private static void format(final EditText field, final Formatter formatter) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only growing text is formatted, so deleting a dash is not undone.
                String formatted = formatter.format(s.toString());
                // setText calls this watcher again with the formatted text, so a formatter must
                // stop lengthening its own output or this would repeat.
                if (formatted.length() > s.length()) {
                    field.setText(formatted);
                    // Moves the cursor to the end, after the newly inserted characters.
                    field.setSelection(formatted.length());
                }
            }
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /**
     * Empty or non-numeric input such as "" or "2a" counts as 0; a negative number is returned as
     * typed.
     */
    private int quantity(int id) {
        try {
            return Integer.parseInt(text(id));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Subtotal is the devices at their unit price, tax is on the subtotal, shipping is flat. */
    private void showTotals() {
        // buy checks these static quantities rather than re-reading the fields, so it sees the
        // values from the last text change.
        PurchaseFields.pin6_quantity = quantity(R.id.qty_can);
        PurchaseFields.pin4_quantity = quantity(R.id.qty_j1850);
        // Example: quantities 2 and 1 at a price of 99.00, tax rate 0.07 and shipping 10 give
        // subtotal 297.00, tax 20.79 and total 327.79.
        double subTotal = (PurchaseFields.pin6_quantity + PurchaseFields.pin4_quantity) * Double.parseDouble(PurchaseFields.devicePrice);
        double tax = subTotal * PurchaseFields.taxRate;
        double total = subTotal + tax + PurchaseFields.shippingRate;
        // Locale.US keeps a dot as the decimal separator whatever the device locale, giving 20.79
        // rather than 20,79.
        PurchaseFields.subTotal = String.format(Locale.US, "%.2f", subTotal);
        PurchaseFields.taxTotal = String.format(Locale.US, "%.2f", tax);
        PurchaseFields.total = String.format(Locale.US, "%.2f", total);
        ((TextView) findViewById(R.id.totals)).setText(getString(R.string.purchase_totals, PurchaseFields.subTotal,
                PurchaseFields.taxTotal, String.format(Locale.US, "%.2f", PurchaseFields.shippingRate), PurchaseFields.total));
    }

    /** Marks the field with the message when the check fails; returns whether it passed. */
    private boolean check(boolean passed, int field, int message) {
        ((EditText) findViewById(field)).setError(passed ? null : getString(message));
        // setError(null) also clears a mark left on the field by an earlier failed attempt.
        return passed;
    }

    private Address address(int street, int apt, int city, int state, int zip) {
        return new Address(text(street), text(apt), text(city), text(state), text(zip));
    }

    private boolean addressValid(int street, int city, int state, int zip) {
        // The checks are joined with &= rather than &&, so every bad field gets its error at once
        // instead of only the first.
        boolean valid = check(fields.isStreet(text(street)), street, R.string.purchase_bad_street);
        valid &= check(fields.isCity(text(city)), city, R.string.purchase_bad_city);
        valid &= check(fields.isState(text(state)), state, R.string.purchase_bad_state);
        // The zip must also be all digits, so a value with a dash or a space fails even if
        // isZipCode accepts it.
        valid &= check(fields.isZipCode(text(zip)) && text(zip).matches("[0-9]+"), zip, R.string.purchase_bad_zip);
        return valid;
    }

    private void buy() {
        boolean sameBilling = ((CheckBox) findViewById(R.id.same_billing)).isChecked();
        // A total quantity of zero is marked on the first quantity field.
        boolean valid = check(PurchaseFields.pin6_quantity + PurchaseFields.pin4_quantity > 0, R.id.qty_can, R.string.purchase_bad_quantity);
        valid &= check(fields.isName(text(R.id.name)), R.id.name, R.string.purchase_bad_name);
        valid &= check(fields.isEmail(text(R.id.email)), R.id.email, R.string.purchase_bad_email);
        valid &= check(fields.isPhoneNumber(text(R.id.phone)), R.id.phone, R.string.purchase_bad_phone);
        valid &= addressValid(R.id.street, R.id.city, R.id.state, R.id.zip);
        if (!sameBilling) {
            // The billing fields are checked only when the billing block is shown.
            valid &= addressValid(R.id.bill_street, R.id.bill_city, R.id.bill_state, R.id.bill_zip);
        }
        valid &= check(fields.isCard(text(R.id.card_number)), R.id.card_number, R.string.purchase_bad_card);
        // isExpDate is handed the field itself rather than its text.
        valid &= check(fields.isExpDate((EditText) findViewById(R.id.exp_date)), R.id.exp_date, R.string.purchase_bad_exp);
        valid &= check(fields.isCsv(text(R.id.cvv)), R.id.cvv, R.string.purchase_bad_cvv);
        // Nothing is stored when any check fails.
        if (!valid) {
            return;
        }
        PurchaseFields.name = text(R.id.name);
        PurchaseFields.email = text(R.id.email);
        PurchaseFields.phone = text(R.id.phone);
        PurchaseFields.useShipAddrAsBillingAddr = sameBilling;
        PurchaseFields.setShippingAddress(address(R.id.street, R.id.apt, R.id.city, R.id.state, R.id.zip));
        // With the box ticked, the billing address is the same Address object as the shipping
        // address.
        PurchaseFields.setBillingAddress(sameBilling ? PurchaseFields.getShippingAddress()
                : address(R.id.bill_street, R.id.bill_apt, R.id.bill_city, R.id.bill_state, R.id.bill_zip));
        // Strips the dashes added while typing; for example, 4111-1111-1111-1234 keeps 1234 as the
        // last four digits.
        String number = text(R.id.card_number).replaceAll("-", "");
        PurchaseFields.last4digits = number.substring(number.length() - 4);
        PurchaseFields.cardIcon = CardUtil.getInstance().getDrawable(number);
        PurchaseFields.token = "";
        result.setText(R.string.purchase_sending);
        // The button stays disabled until a failure message enables it again, so only one order is
        // in flight at a time.
        findViewById(R.id.buy).setEnabled(false);
        fields.purchaseDevice(this, handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages are told apart by their what code: first the payment readiness codes, then the
        // order's success and failure codes, which come from integer resources.
        if (msg.what == Payment.PAYMENT_READY) {
            findViewById(R.id.google_pay).setVisibility(View.VISIBLE);
        } else if (msg.what == Payment.PAYMENT_ERROR) {
            findViewById(R.id.google_pay).setVisibility(View.GONE);
        } else if (msg.what == getResources().getInteger(R.integer.success)) {
            // The order number is read from the static PurchaseFields member.
            result.setText(getString(R.string.purchase_ordered, PurchaseFields.orderNumber));
        } else if (msg.what == getResources().getInteger(R.integer.failure)) {
            result.setText(R.string.purchase_failed);
            findViewById(R.id.buy).setEnabled(true);
        }
        // Returning true marks every message as handled, unknown codes included.
        return true;
    }
}
