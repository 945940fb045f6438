/*
 * Registers as JCB prefixes every number from 3528 to 3589 inclusive, each as a string.
 */
package coderead.vanceandhines.com.payment.cards.card_types;

import coderead.vanceandhines.com.payment.cards.Card_Type;

public class JCB extends Card_Type {
    public JCB( String name, int drawable ) {
        super( name, drawable );

        int start_range = 3528;
        int end_range   = 3589;

        String[] prefs = getAllPrefs( start_range, end_range );

        addItems( prefs );
    }

    /**
     * Fills last - first + 1 slots with consecutive numbers as strings, so 3528 to 3589 gives 62
     * entries; last one below first gives an empty array.
     */
    public String[] getAllPrefs( int first, int last ) {
        String[] prefs = new String[ last - first + 1 ];

        for( int x = 0; x < prefs.length; x++ ) {
            prefs[x] = String.valueOf( first );
            first++;
        }

        return prefs;
    }
}
