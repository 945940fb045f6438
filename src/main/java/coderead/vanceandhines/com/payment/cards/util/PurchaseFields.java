/*
 * Holds the order being placed in static fields shared by the payment screens, validates typed
 * input, and posts the order to the shop server with OkHttp. Callers fill the buyer, quantity,
 * total, token and address fields first; purchaseDevice then reads them through buildRequest and
 * reports success or failure to a Handler, storing orderNumber on success. The instance methods
 * need getInstance, whose lazily created object only carries the card length bounds; all other
 * state is static and stays until overwritten.
 */
package coderead.vanceandhines.com.payment.cards.util;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.EditText;

import coderead.vanceandhines.com.payment.R;
import coderead.vanceandhines.com.payment.cards.enums.UsageType;
import coderead.vanceandhines.com.payment.cards.models.Address;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseFields {
    private static PurchaseFields fields;
    private final int maxCardLength;
    private final int minCardLength;

    // current usage of the payment views, see resetUsage()
    public static UsageType usageType = UsageType.coderead;

    public static String name;
    public static String email;
    public static String phone;
    public static String last4digits = "";
    public static String cardBrand   = "";
    public static int cardIcon;
    public static String subTotal;

    public static String taxTotal;
    public static double taxRate;
    public static double shippingRate;
    public static String total;
    public static String token;
    /**
     * Sent unchanged as the unitPrice form field.
     */
    public static String devicePrice = "99.99";
    /**
     * When false, buildRequest also sends the billing fields and so needs billingAddress set.
     */
    public static boolean useShipAddrAsBillingAddr = false;

    public static int pin6_quantity;
    public static int pin4_quantity;
    private static Address shippingAddress;
    private static Address billingAddress;
    /**
     * Filled from the server reply of a successful purchase; empty until then.
     */
    public static String orderNumber = "";

    /**
     * Card length bounds: 13 to 17 digits after dashes are removed.
     */
    private PurchaseFields() {
        this.minCardLength = 13;
        this.maxCardLength = 17;
    }

    /**
     * Puts usageType back to its default, coderead.
     */
    public static void resetUsage() {
        usageType = UsageType.coderead;
    }

    public static PurchaseFields getInstance(){
        if( fields == null )
            fields = new PurchaseFields();

        return fields;
    }

    /**
     * Returns the live or test publishable key string by the same R.bool.live_purchase flag that
     * Payment uses for its environment.
     */
    public String getStripeKey( Context context ) {
        if (context.getResources().getBoolean(R.bool.live_purchase)) {
            return context.getString(R.string.stripe_publishable_live_key);
        }
        else {
            return context.getString(R.string.stripe_publishable_test_key);
        }
    }

    public static Address getShippingAddress() {
        return shippingAddress;
    }

    public static void setShippingAddress(Address shippingAddress) {
        PurchaseFields.shippingAddress = shippingAddress;
    }

    public static void setBillingAddress(Address billingAddress) {
        PurchaseFields.billingAddress = billingAddress;
    }

    public static Address getBillingAddress() {
        return billingAddress;
    }

    /**
     * These field checks test only emptiness or length, and a null argument throws
     * NullPointerException.
     */
    public boolean isName(String name) {
        return (name.length() == 0)? false : true;
    }

    /**
     * Accepts exactly five characters; digits are not checked.
     */
    public boolean isZipCode( String zipcode ) {
        return (zipcode.length() == 5) ? true : false;
    }

    /**
     * Seven characters pass as they are; six without a slash are rewritten in the field itself, so
     * 123456 becomes 12/3456 with the caret after the first two characters, and pass.
     */
    public boolean isExpDate( EditText editText ) {
        String expDate = editText.getText().toString().trim();
        int length = expDate.length();

        if( length == 7 ) {
            return true;
        }
        else if( length == 6 && !expDate.contains("/") ) {
            String mmdd = expDate.substring(0,2) + "/" + expDate.substring(2,length);
            editText.setText(mmdd);
            editText.setSelection(2);

            return true;
        }

        return false;
    }

    public boolean isState(String state) {
        return (state.length() == 0) ? false : true;
    }

    public boolean isCity(String city) {
        return (city.equals("")) ? false : true;
    }

    public boolean isStreet(String street) {
        return (street.equals("")) ? false : true;
    }


    /**
     * Rejects empty text, any space, or text lacking an @ or a dot; where the @ and dot sit is not
     * checked, so a@b. passes.
     */
    public boolean isEmail( String email ) {
        if( email.equals("") ) {
            return false;
        }

        else if( hasSpace( email ) ) {
            return false;
        }

        else if( !email.contains("@") ) {
            return false;
        }

        else if( !email.contains(".") ) {
            return false;
        }

        else if( email.contains(" ") ) {
            return false;
        }


        return true;
    }

    /**
     * Requires a shipping address, and a billing address unless useShipAddrAsBillingAddr is
     * true, or this throws NullPointerException.
     */
    public FormBody.Builder buildRequest( Context context, String token ) {
        FormBody.Builder builder = new FormBody.Builder();
        // Values go in as strings, so the int quantities and the boolean flags pass through
        // String.valueOf.
        builder.add("qntyCan", String.valueOf(pin6_quantity));
        builder.add("qntyJ1850", String.valueOf(pin4_quantity));
        // live_flag carries, as true or false, the same resource flag that picks the Stripe key
        // and Wallet environment.
        builder.add("live_flag", String.valueOf( context.getResources().getBoolean(R.bool.live_purchase)));
        builder.add("token", token);
        builder.add("unitPrice", devicePrice);
        builder.add("device", "android");
        builder.add("subTotal", subTotal );

        builder.add("orderTotal", total);
        builder.add("fullName", name);

        // The shipping address always fills the address fields; only the billing block below
        // depends on useShipAddrAsBillingAddr.
        Address address = PurchaseFields.getShippingAddress();
        builder.add("address", address.getStreet() );
        builder.add("apt", address.getApt() );
        builder.add("zip", String.valueOf( address.getZipcode()));
        builder.add("city", address.getCity() );
        builder.add("state", address.getState() );
        builder.add("country", "USA");

        builder.add("os", "android");

        builder.add("totTaxes", taxTotal);
        // A US symbol set keeps a dot separator and two decimals whatever the device locale, so
        // 7.5 goes out as 7.50.
        builder.add("shippingCost", new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(shippingRate));
        builder.add("email", email);
        builder.add("tel", phone);

        builder.add("useShipAddrAsBillingAddr", String.valueOf(useShipAddrAsBillingAddr));

        // A separate billing block is added only when the shipping address is not reused, with its
        // country fixed to USA like the shipping one.
        if( !useShipAddrAsBillingAddr ) {
            Address billAd = getBillingAddress();

            builder.add( "billad", billAd.getStreet() );
            builder.add( "billapt",   billAd.getApt() );
            builder.add( "billzip",   String.valueOf( billAd.getZipcode() ) );
            builder.add( "billcity",  billAd.getCity() );
            builder.add("billstate",  billAd.getState() );
            builder.add("billcountry", "USA");
        }

        return builder;
    }


    /**
     * Posts the order asynchronously and reports back through the handler with R.integer.success
     * or R.integer.failure, a network failure and a bad JSON reply included.
     */
    public void purchaseDevice(final Context context, final Handler handler) {
        // Reads the token from the static field, not from a parameter, so it must be set before
        // this call.
        String token = PurchaseFields.token;

        FormBody.Builder build = PurchaseFields.getInstance().buildRequest( context, token );

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC keeps the credentials header and the form body out of the log
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        FormBody formBody = build.build();

        // A new client is built per purchase, with one-minute connect, write and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(logging)
                .build();

        String url = "https://shop.example/prototype/stripe/index.php";

        // Basic credentials are the two string resources joined by a colon and Base64-encoded;
        // NO_WRAP stops the encoder adding a line break, which a header value cannot hold.
        String authToken = context.getString( R.string.fp3server_username ) + ":" + context.getString(R.string.fp3server_password);
        authToken = "basic " + Base64.encodeToString( authToken.getBytes(), Base64.NO_WRAP );

        Request nativeRequest = new Request.Builder()
                .url( url )
                .addHeader("Authorization", authToken )
                .post( formBody )
                .build();

        // enqueue returns at once; both callbacks run on an OkHttp worker thread, so results reach
        // the UI only through the handler.
        client.newCall(
                nativeRequest
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection, timeout and other I/O failures map to the failure code.
                handler.sendEmptyMessage( context.getResources().getInteger(R.integer.failure) );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // string() reads the whole body into memory and closes it.
                String body = response.body().string();

                // Only status 200 is parsed; any other code reports failure without looking at the
                // body.
                if( code == 200 ) {
                    Log.e("body", body);

                    JSONObject object = null;
                    try {
                        object = new JSONObject(body);

                        // getString throws JSONException when status or orderNo is missing, which
                        // also ends in failure.
                        if( object.getString("status").equals("success") ) {
                            // orderNumber is stored before the success message is sent, so the
                            // handler reads the new value.
                            PurchaseFields.orderNumber = object.getString("orderNo");
                            handler.sendEmptyMessage( context.getResources().getInteger(R.integer.success) );
                        }
                        else {
                            handler.sendEmptyMessage( context.getResources().getInteger(R.integer.failure) );
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage( context.getResources().getInteger(R.integer.failure) );
                    }
                }
                else {
                    handler.sendEmptyMessage( context.getResources().getInteger(R.integer.failure) );
                }
            }
        });
    }

    /**
     * Strips dashes and accepts 13 to 17 remaining characters, so 1234-5678-9012-3456 counts 16
     * and passes; digits are not checked.
     */
    public boolean isCard( String cardNumber ) {
        cardNumber = cardNumber.replaceAll("-", "");

        int length = cardNumber.length();

        if( length >= minCardLength && length <= maxCardLength )
            return true;

        return false;
    }

    public boolean isCsv(String Str) {
        int length = Str.length();

        if( length == 3 || length == 4 ) {
            return true;
        }

        return false;
    }

    /**
     * Counts characters after removing dashes; ten or more pass with no upper bound, so
     * 555-123-4567 passes.
     */
    public boolean isPhoneNumber(String phone) {
        phone = phone.replaceAll("-", "");

        int length = phone.length();

        if( length >= 10 ) {
            return true;
        }

        return false;
    }

    /**
     * Looks only for the plain space character; tabs and other whitespace are not counted.
     */
    public boolean hasSpace( String name ) {
        for( int x = 0; x < name.length(); x++ ) {
            if( name.charAt(x) == ' ' ) {
                return true;
            }
        }

        return false;
    }
}
