/*
 * Binds a class_953 renderer to the projectile type on the client and logs a line. Reading
 * WIZARD_STICK_ENTITY_TYPE here forces WizardStick's static registrations to run first.
 */
package telronia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class WizardStickClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(WizardStick.WIZARD_STICK_ENTITY_TYPE, context -> new class_953(context));
        WizardStick.LOGGER.info("Wizard Stick Mod Client Initializer loaded.");
    }
}
