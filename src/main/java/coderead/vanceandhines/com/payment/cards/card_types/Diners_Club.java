/*
 * Diners Club's number prefixes, each registered as an item carrying the name and logo given to
 * the constructor.
 */
package coderead.vanceandhines.com.payment.cards.card_types;

import coderead.vanceandhines.com.payment.cards.Card_Type;

public class Diners_Club extends Card_Type {
    private final String[] prefs = {"300", "301", "302", "303", "304", "305", "36", "38", "39"};

    public Diners_Club( String name, int drawable ) {
        super( name, drawable );

        addItems( prefs );
    }
}
