// Stand-in for Minecraft 1.21.1: a player's inventory, the stacks it was given, up to its 36 slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int SLOTS = 36;

    public final List<ItemStack> items = new ArrayList<>();

    public boolean add(ItemStack stack) {
        return items.size() < SLOTS && items.add(stack);
    }
}
