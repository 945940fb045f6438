/*
 * Registers the Mastercard prefixes 50 through 55 with the Card_Type base when constructed.
 */
package coderead.vanceandhines.com.payment.cards.card_types;

import coderead.vanceandhines.com.payment.cards.Card_Type;

public class MasterCard extends Card_Type {
    private final String[] pref = {"50", "51", "52", "53", "54", "55"};

    public MasterCard( String name, int drawable ) {
        super( name, drawable );

        addItems( pref );
    }
}
