// Stand-in for Minecraft's MobEffects: the status effects the mod names.
package net.minecraft.world.effect;

/**
 * Effects carry only a name, without Minecraft's category and colour.
 */
public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19612_ = new MobEffect("hunger");
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_19614_ = new MobEffect("poison");
    public static final MobEffect f_19619_ = new MobEffect("glowing");
    public static final MobEffect f_216964_ = new MobEffect("darkness");
}
