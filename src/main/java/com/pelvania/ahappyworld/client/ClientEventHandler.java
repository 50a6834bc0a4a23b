/*
 * Forces the camera into first person while any StaticColorfulBlock entity is found in an AABB
 * around the local player. On the first tick of each such stretch it also sets f_92062_ and calls
 * m_85438_ on the window. Both handlers are instance methods that run the same entity query. The
 * static f1f11Applied flag is their shared state: the tick handler sets it once per stretch and
 * clears it as soon as no entity is found.
 */
package com.pelvania.ahappyworld.client;

import java.util.List;

import org.lwjgl.glfw.GLFW;

import com.pelvania.ahappyworld.entity.StaticColorfulBlock;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)  // 🔥 SADECE CLIENT'ta aktif!
public class ClientEventHandler {

    private static boolean f1f11Applied = false;

    // F3 tuşunu yakala (client tarafında)
    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        // Runs for every F3 key event, because getAction is not checked, so presses, repeats and
        // releases all trigger the scan.
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // F3 tuşu basıldığında
        if (event.getKey() == GLFW.GLFW_KEY_F3) {
            // The area is the player's box passed through m_82400_(100), and the query returns
            // only StaticColorfulBlock entities inside it.
            AABB area = mc.f_91074_.m_20191_().m_82400_(100);
            List<StaticColorfulBlock> staticBlocks = mc.f_91073_.m_45976_(
                    StaticColorfulBlock.class, area);

            if (!staticBlocks.isEmpty()) {
                // First Person zorla
                if (mc.f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
                    mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
                }
            }
        }
    }

    // Her client tick'inde çalış
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // Yakındaki StaticColorfulBlock'ları bul
        AABB area = mc.f_91074_.m_20191_().m_82400_(100);
        List<StaticColorfulBlock> staticBlocks = mc.f_91073_.m_45976_(
                StaticColorfulBlock.class, area);

        boolean staticNearby = !staticBlocks.isEmpty();

        if (staticNearby) {
            // First Person zorla
            if (mc.f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
                mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
            }

            // m_120186_ is called on every tick that finds an entity nearby, not only the first.
            mc.m_91397_().m_120186_();

            // Tek sefer çalıştır
            if (!f1f11Applied) {
                // F1 UI kaldır
                mc.f_91066_.f_92062_ = true;
                // F11 tam ekran
                if (!mc.m_91268_().m_85440_()) {
                    mc.m_91268_().m_85438_();
                }

                // Setting the flag keeps the block above from running again until a tick finds no
                // entity.
                f1f11Applied = true;
            }

        } else {
            // Clearing the flag is all that happens when no entity is found; f_92062_ and the
            // window are left as they are. The next sighting applies them again.
            f1f11Applied = false;
        }
    }
}
