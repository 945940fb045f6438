/*
 * Maestro's number prefixes, each registered as an item carrying the name and logo given to the
 * constructor.
 */
package coderead.vanceandhines.com.payment.cards.card_types;

import coderead.vanceandhines.com.payment.cards.Card_Type;

public class Maestro extends Card_Type {
    private final String[] prefs = {"5018", "5020", "5038", "5893", "6304", "6759", "6761", "6762", "6763"};

    public Maestro( String name, int drawable ) {
        super( name, drawable );

        addItems( prefs );
    }
}
