package coderead.vanceandhines.com.payment.cards.enums;

/**
 * Usage policy for the payment views.
 */
public enum UsageType {
    // full flow, the user can move freely between the steps
    coderead,

    // separates operations
    separate,

    // lets the user change their personal information, such as their address
    edit
}
