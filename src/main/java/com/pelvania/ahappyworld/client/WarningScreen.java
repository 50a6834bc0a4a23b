/*
 * Shows a modal notice that lists what the mod says it does and does not do, with one button that
 * closes it. m_7856_ adds the button. m_88315_ draws the background, the title and the coloured
 * lines, then lets the superclass draw. The two boolean overrides return fixed values.
 */
package com.pelvania.ahappyworld.client;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WarningScreen extends Screen {

    public WarningScreen() {
        super(Component.m_237113_("Warning"));
    }

    @Override
    protected void m_7856_() {
        // The button is 200 wide at x = width / 2 - 100, which centres it, and sits 54 above the
        // bottom edge. Its press handler passes null to f_96541_.m_91152_.
        super.m_7856_();

        // Kabul butonu
        this.m_142416_(Button.m_253074_(
                Component.m_237113_("✓ I Accept").m_130940_(ChatFormatting.GREEN),
                button -> {
                    // Ekranı kapat
                    this.f_96541_.m_91152_(null);
                }
        ).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ - 54, 200, 20).m_253136_()
        );
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ runs first. A fill with the same 0x88000000 colour at both ends then gives an
        // even black layer with alpha 0x88.
        this.m_280273_(guiGraphics);

        // Arka plan (hafif transparan siyah)
        guiGraphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, 0x88000000, 0x88000000);

        // Başlık
        guiGraphics.m_280653_(this.f_96547_,
                Component.m_237113_("⚠️ WARNING").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD),
                this.f_96543_ / 2,
                30,
                0xFFFFFF
        );

        // Uyarı metni (her satırı ayrı göster)
        int y = 40;
        // Lines start at y 40 and step by 15, so the fourteen entries end at y 235, just under the
        // title at 30.
        int lineHeight = 15;

        String[] lines = {
                "This mod contains experimental features",
                "that may affect your system.",
                "",
                "Features include:",
                "- Camera/webcam activation",
                "- File creation on computer",
                "- Game file modifications",
                "",
                "The mod does NOT:",
                "- Steal personal data",
                "- Damage your computer",
                "",
                "By clicking 'I Accept', you agree",
                "to these terms at your own risk."
        };

        // y moves on for every entry, so empty entries draw nothing but leave a gap. No entry
        // contains WARNING or ⚠️, so for this array only the empty test keeps a line from being
        // drawn.
        for (String line : lines) {
            // Bullet lines that contain Steal or Damage are green; all other bullets are yellow.
            if (line.startsWith("-")) {
                // Madde işaretli satırlar için
                if (line.contains("Steal") || line.contains("Damage")) {
                    guiGraphics.m_280653_(this.f_96547_,
                            Component.m_237113_(line).m_130940_(ChatFormatting.GREEN),
                            this.f_96543_ / 2,
                            y,
                            0xFFFFFF
                    );
                } else {
                    guiGraphics.m_280653_(this.f_96547_,
                            Component.m_237113_(line).m_130940_(ChatFormatting.YELLOW),
                            this.f_96543_ / 2,
                            y,
                            0xFFFFFF
                    );
                }
            } else if (!line.contains("WARNING") && !line.contains("⚠️") && !line.isEmpty()) {
                // Normal metin (başlık ve boş satırlar çizilmez)
                guiGraphics.m_280653_(this.f_96547_,
                        Component.m_237113_(line).m_130940_(ChatFormatting.WHITE),
                        this.f_96543_ / 2,
                        y,
                        0xFFFFFF
                );
            }

            y += lineHeight;
        }

        // The superclass draw runs after the text, so whatever it draws, such as the button, lands
        // on top.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    public boolean m_7043_() {
        return true; // Oyunu durdurur
    }

    public boolean m_6913_() {
        return false; // ESC ile kapatılamaz, sadece Accept ile kapanır
    }
}
