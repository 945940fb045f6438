package coderead.vanceandhines.com.payment.cards;

/**
 * One number prefix of a card brand. Items sort by prefix length, then by prefix, so that
 * scanning a sorted list from its end meets the most specific prefix first.
 */
public class Card_Type_Item implements Comparable<Card_Type_Item> {
    private String name;
    private int drawable;
    private String prefix;

    public Card_Type_Item( String name, int drawable, String prefix ) {
        this.name = name;
        this.drawable = drawable;
        this.prefix = prefix;
    }

    public boolean hasPrefix( String number ) {
        // A null number matches no prefix. An empty prefix would match every number.
        return number != null && number.startsWith( prefix );
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }

    @Override
    public int compareTo( Card_Type_Item other ) {
        // Shorter prefixes sort first. For example, "4" comes before "4026", so scanning from the
        // end finds "4026" first.
        if( prefix.length() != other.prefix.length() )
            return prefix.length() - other.prefix.length();

        // Prefixes of equal length are compared as strings. An identical prefix compares equal.
        return prefix.compareTo( other.prefix );
    }
}
