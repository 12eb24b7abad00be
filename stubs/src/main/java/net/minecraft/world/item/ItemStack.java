// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private final int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        // Casts where Minecraft calls asItem, so a non-Item ItemLike throws here.
        this.item = (Item) item;
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || count <= 0;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }
}
