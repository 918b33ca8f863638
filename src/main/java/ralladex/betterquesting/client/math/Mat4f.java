/*
 * Both the constructor and toArray clone the array, so no caller shares the stored values.
 */
package ralladex.betterquesting.client.math;

/**
 * A 4x4 float matrix, stored column by column.
 */
public class Mat4f {
    private final float[] values;

    public Mat4f(float[] values) {
        this.values = values.clone();
    }

    public float[] toArray() {
        return values.clone();
    }
}
