/*
 * Copies a JOML Matrix4f into a Mat4f through a 16-float array, in JOML's column-major order.
 */
package ralladex.betterquesting.bootstrap.forge.client.render;

import ralladex.betterquesting.client.math.Mat4f;

import org.joml.Matrix4f;

public class ConvertMatrix {
    public static Mat4f convert(Matrix4f matrix) {
        return new Mat4f(matrix.get(new float[16]));
    }
}
