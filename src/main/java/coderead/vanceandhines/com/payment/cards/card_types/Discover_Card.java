/*
 * Builds the Discover prefix list from a fixed set of prefixes plus every number in an inclusive
 * range, then hands it to the Card_Type base through addItems.
 */
package coderead.vanceandhines.com.payment.cards.card_types;

import coderead.vanceandhines.com.payment.cards.Card_Type;

public class Discover_Card extends Card_Type {
    private final String[] preliminary_prefs = {"6011", "644", "645", "646", "647", "648", "649", "65"};

    public Discover_Card( String name, int drawable ) {
        super( name, drawable );

        int start_range = 622126;
        int end_range   = 622925;

        String[] prefs = getAllPrefs( start_range, end_range );

        addItems( prefs );
    }

    /**
     * Returns the fixed prefixes followed by each number from first to last inclusive; for 622126
     * to 622925 the range adds 800 entries after the 8 fixed ones, 808 in all.
     */
    public String[] getAllPrefs( int first, int last ) {
        int size = last - first;
        size++;

        String[] prefs = new String[ preliminary_prefs.length + size ];

        for( int x = 0; x < preliminary_prefs.length; x++ ) {
            prefs[x] = preliminary_prefs[x];
        }

        for( int x = preliminary_prefs.length; x < prefs.length; x++ ) {
            prefs[x] = String.valueOf( first );
            first++;
        }

        return prefs;
    }
}
