// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41959_ = item(64);
    public static final Item f_42276_ = item(64);
    public static final Item f_42329_ = item(64);
    public static final Item f_42396_ = item(1);
    public static final Item f_42415_ = item(64);
    public static final Item f_42416_ = item(64);
    public static final Item f_42418_ = item(64);
    public static final Item f_42447_ = item(1);
    public static final Item f_42448_ = item(1);
    public static final Item f_42594_ = item(64);
    public static final Item f_42647_ = item(64);

    private static Item item(int maxStackSize) {
        return new Item(new Item.Properties().m_41487_(maxStackSize));
    }
}
