/*
 * Keeps one shared, sorted list of items from seven card type objects, each item answering
 * hasPrefix and carrying a name and a drawable, and maps a typed card number or a brand name to a
 * drawable resource id. The card type fields are created by their initializers before the
 * constructor body runs, so their items exist when it copies them. getInstance creates the list on
 * first use; both lookups return 0 when nothing matches.
 */
package coderead.vanceandhines.com.payment.cards.util;

import coderead.vanceandhines.com.payment.R;
import coderead.vanceandhines.com.payment.cards.Card_Type_Item;
import coderead.vanceandhines.com.payment.cards.card_types.AmericanExpress;
import coderead.vanceandhines.com.payment.cards.card_types.Diners_Club;
import coderead.vanceandhines.com.payment.cards.card_types.Discover_Card;
import coderead.vanceandhines.com.payment.cards.card_types.JCB;
import coderead.vanceandhines.com.payment.cards.card_types.Maestro;
import coderead.vanceandhines.com.payment.cards.card_types.MasterCard;
import coderead.vanceandhines.com.payment.cards.card_types.Visa;

import java.util.ArrayList;
import java.util.Collections;

public class CardUtil {
    private static CardUtil instance;

    private int[] logos = new int[]{
        R.drawable.american_express,
        R.drawable.android_pay,
        R.drawable.discover_card,
        R.drawable.jcb,
        R.drawable.mastercard,
        R.drawable.paypal,
        R.drawable.visa
    };

    /**
     * Holds the items of all seven card types after construction, in the natural order
     * Card_Type_Item defines.
     */
    private ArrayList<Card_Type_Item> cardTypes = new ArrayList<>();

    private AmericanExpress americanExpress = new AmericanExpress("American Express", R.drawable.american_express );
    private Diners_Club diners_club = new Diners_Club("Diners Club International", R.drawable.diners_club );
    private Discover_Card discover_card = new Discover_Card("Discover Card", R.drawable.discover_card );
    private JCB jcb = new JCB("JCB", R.drawable.jcb);
    private Maestro maestro = new Maestro("Maestro", R.drawable.maestro);
    private MasterCard masterCard = new MasterCard("Mastercard", R.drawable.mastercard );
    private Visa visa = new Visa("Visa", R.drawable.visa );

    private CardUtil() {
        cardTypes.addAll( americanExpress.getCard_type_items() );
        cardTypes.addAll( diners_club.getCard_type_items() );
        cardTypes.addAll( discover_card.getCard_type_items() );
        cardTypes.addAll( jcb.getCard_type_items() );
        cardTypes.addAll( maestro.getCard_type_items() );
        cardTypes.addAll( masterCard.getCard_type_items() );
        cardTypes.addAll( visa.getCard_type_items() );

        // Sorting fixes the order both lookups scan, which decides which item wins when several
        // match.
        Collections.sort( cardTypes );
    }

    public static CardUtil getInstance() {
        if( instance == null )
            instance = new CardUtil();

        return instance;
    }

    /**
     * Walks the sorted list from its end, so of several items whose prefix matches, the one latest
     * in sort order supplies the drawable.
     */
    public int getDrawable( String creditCard ) {
        for( int x = cardTypes.size() - 1; x >= 0; x-- ) {
            Card_Type_Item card_type_item = cardTypes.get(x);

            if( card_type_item.hasPrefix(creditCard) )
                return card_type_item.getDrawable();
        }

        return 0;
    }

    /**
     * Compares names case-insensitively and returns the drawable of the first match in sort order;
     * a null name throws NullPointerException.
     */
    public int getCardIcon( String name ) {
        for( Card_Type_Item item : cardTypes ) {
            if( !item.getName().toLowerCase().equals(name.toLowerCase()) )
                continue;

            return item.getDrawable();
        }

        return 0;
    }
}
