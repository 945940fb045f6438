package coderead.vanceandhines.com.payment.cards;

import java.util.ArrayList;

/**
 * A card brand: its name, its logo and the number prefixes that identify it.
 */
public class Card_Type {
    private String name;
    private int drawable;
    /**
     * There is one item per prefix, and every item of a brand carries the same name and logo.
     */
    private ArrayList<Card_Type_Item> card_type_items = new ArrayList<>();

    public Card_Type( String name, int drawable ) {
        this.name = name;
        this.drawable = drawable;
    }

    /** Adds one item for each prefix, carrying this brand's name and logo. */
    protected void addItems( String[] prefs ) {
        // Prefix order is kept, and a repeated prefix adds a second item.
        for( String pref : prefs ) {
            card_type_items.add( new Card_Type_Item( name, drawable, pref ) );
        }
    }

    public ArrayList<Card_Type_Item> getCard_type_items() {
        return card_type_items;
    }
}
