/*
 * Registers the American Express prefixes 34 and 37 with the Card_Type base through addItems at
 * construction.
 */
package coderead.vanceandhines.com.payment.cards.card_types;

import coderead.vanceandhines.com.payment.cards.Card_Type;

public class AmericanExpress extends Card_Type {
    private final String[] preliminary_prefs = {"34", "37"};

    public AmericanExpress( String name, int drawable ) {
        super( name, drawable );

        addItems(preliminary_prefs);
    }
}
