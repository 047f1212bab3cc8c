// Stand-in for Minecraft 1.21.1: the result of using an item, with the stack in hand.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(object);
    }
}
