/*
 * Registers the single Visa prefix 4 with the Card_Type base when constructed.
 */
package coderead.vanceandhines.com.payment.cards.card_types;

import coderead.vanceandhines.com.payment.cards.Card_Type;

public class Visa extends Card_Type {
    String[] prefs = {"4"};

    public Visa( String name, int drawable ) {
        super( name, drawable );

        addItems( prefs );
    }
}
