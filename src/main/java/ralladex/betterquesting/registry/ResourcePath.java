/*
 * Wraps an id string; toString gives it bare, so minecraft:stone prints as minecraft:stone.
 */
package ralladex.betterquesting.registry;

public record ResourcePath(String id) {
    @Override
    public String toString() {
        return id;
    }
}
