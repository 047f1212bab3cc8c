/*
 * Holds one lootbox prize as an item, a count and a rarity, and turns it to and from a
 * pipe-separated string. The item is read through a supplier each time getItem is called.
 */
package xyz.prirovo.lootboxes.lootbox;

import java.util.function.Supplier;

import lombok.Getter;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

@Getter
public class LootboxReward {

    private Supplier<Item> itemSupplier;
    private int amount;
    private LootboxRewardRarity lootboxRewardRarity;

    public LootboxReward(Supplier<Item> item, int amount, LootboxRewardRarity lootboxRewardRarity) {
        this.itemSupplier = item;
        this.amount = amount;
        this.lootboxRewardRarity = lootboxRewardRarity;
    }

    public Item getItem() {
        return itemSupplier.get();
    }

    public String serialize() {
        // Writes the registry id, the amount and the rarity name, e.g. "minecraft:diamond|3|RARE".
        return BuiltInRegistries.ITEM.getKey(getItem()) + "|" + amount + "|" + lootboxRewardRarity.name();
    }

    public static LootboxReward deserialize(String data) {
        String[] split = data.split("\\|");

        // Any input that does not split into exactly three fields yields null rather than a
        // reward.
        if (split.length != 3) return null;

        Item item = BuiltInRegistries.ITEM.getOptional(ResourceLocation.tryParse(split[0])).orElse(null);
        // A non-numeric amount or an unknown rarity name throws instead of returning null.
        int amount = Integer.parseInt(split[1]);
        LootboxRewardRarity rarity = LootboxRewardRarity.valueOf(split[2]);

        return new LootboxReward(() -> item, amount, rarity);
    }
}
