/*
 * Maps ActionType positions to switch case numbers: position 0 gives 1, position 1 gives 2, and
 * every other slot of the array, which is sized to the enum's constant count, stays 0.
 */
package app.content;

import app.api.ActionTable;

public final class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$api$ActionTable$ActionType;

    static {
        int[] iArr = new int[ActionTable.ActionType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$api$ActionTable$ActionType = iArr;
    }
}
