/*
 * Names four quest states; ordinal() follows the declared order, with LOCKED at 0.
 */
package ralladex.betterquesting.enums;

public enum EQuestState {
    LOCKED,
    UNLOCKED,
    UNCLAIMED,
    COMPLETED
}
