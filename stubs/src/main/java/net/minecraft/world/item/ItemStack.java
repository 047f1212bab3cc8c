// Stand-in for Minecraft 1.21.1: a count of one item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public boolean isEmpty() {
        return count <= 0 || item == Items.AIR;
    }

    public Component getDisplayName() {
        // Plain brackets here; Minecraft also colours by rarity and adds hover text.
        return Component.literal("[").append(item.getDescription()).append(Component.literal("]"));
    }
}
