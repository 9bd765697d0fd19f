/*
 * Defines the projectile fired by the item. On each call of method_5773 it counts its age,
 * discards itself after 100 ticks, sends a particle trail and clears blocks in a 3x3x3 cube around
 * its position. On collision, method_7488 sets off a power-6 explosion, plays a sound and removes
 * the entity. Living targets passed to method_7454 take 20 damage and are knocked back along the
 * flight direction. All world changes run only where the world's field_9236 flag is false.
 */
package telronia.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import telronia.WizardStick;

public class WizardStickProjectileEntity extends class_3857 {
    /**
     * ticksAlive starts at 0 and is incremented before the check, so the entity is discarded on
     * the 101st call, when the count first exceeds 100.
     */
    private static final int MAX_LIFE_TICKS = 100;
    private int ticksAlive = 0;
    /**
     * Only DESTRUCTION_RADIUS / 2 is used, which is 1 here. Each loop therefore runs from -1 to 1,
     * covering 27 positions. A value of 3 would give the same result through integer division.
     */
    private static final int DESTRUCTION_RADIUS = 2;

    public WizardStickProjectileEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Sets the owner and starts at the owner's x and z, with y set 0.1 below method_23320.
     */
    public WizardStickProjectileEntity(class_1937 world, class_1309 owner) {
        super(WizardStick.WIZARD_STICK_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    /**
     * Places the projectile at the given coordinates without setting an owner.
     */
    public WizardStickProjectileEntity(class_1937 world, double x, double y, double z) {
        super(WizardStick.WIZARD_STICK_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    /**
     * Supplies class_1802.field_8600 to the class_3857 base.
     */
    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8600;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The counter grows on both sides, and only the discard is limited to where field_9236 is
        // false.
        ticksAlive++;

        // Once past the limit, no particles or block clearing run on either side.
        if (ticksAlive > MAX_LIFE_TICKS) {
            if (!this.method_37908().field_9236) {
                this.method_31472();
            }
            return;
        }
        // The pattern match both tests and casts. It emits 2 particles with a spread of 0.1 per
        // axis and a speed of 0.05.
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            double currentX = this.method_23317();
            double currentY = this.method_23318();
            double currentZ = this.method_23321();

            final double particleSpread = 0.1;

            serverWorld.method_65096(
                    class_2398.field_11215,
                    currentX, currentY, currentZ,
                    2,
                    particleSpread, particleSpread, particleSpread,
                    0.05
            );
        }
        // This runs on every live tick, so a moving projectile clears a 3-block-wide tunnel along
        // its path.
        if (!this.method_37908().field_9236) {
            destroyBlocksInPath();
        }
    }

    private void destroyBlocksInPath() {
        class_1937 world = this.method_37908();
        // The caller's check is repeated so the method cannot change blocks where field_9236 is
        // true.
        if (world.field_9236) return;

        class_2338 currentPos = this.method_24515();

        for (int x = -DESTRUCTION_RADIUS / 2; x <= DESTRUCTION_RADIUS / 2; x++) {
            for (int y = -DESTRUCTION_RADIUS / 2; y <= DESTRUCTION_RADIUS / 2; y++) {
                for (int z = -DESTRUCTION_RADIUS / 2; z <= DESTRUCTION_RADIUS / 2; z++) {
                    class_2338 pos = currentPos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(pos);

                    // Skips air, any block with a negative method_26214 value, and the two listed
                    // class_2246 blocks.
                    if (!state.method_26215() &&
                            state.method_26214(world, pos) >= 0 &&
                            !state.method_27852(class_2246.field_9987) &&
                            !state.method_27852(class_2246.field_10499)) {

                        // About 30% of the blocks go through method_22352(pos, true) and the rest
                        // are set to field_10124's default state. For example, a draw of 0.25
                        // takes the first branch and a draw of 0.3 takes the second.
                        if (world.method_8409().method_43057() < 0.3) {
                            world.method_22352(pos, true);
                        } else {
                            world.method_8501(pos, class_2246.field_10124.method_9564());
                        }

                        // Emits one particle at the block centre (+0.5 on each axis) with no
                        // spread or speed.
                        if (world instanceof class_3218 serverWorld) {
                            serverWorld.method_65096(
                                    class_2398.field_11236,
                                    // Position du bloc détruit
                                    pos.method_10263() + 0.5,
                                    pos.method_10264() + 0.5,
                                    pos.method_10260() + 0.5,
                                    // Nombre de particules
                                    1,
                                    // Offsets pour l'étalement
                                    0, 0, 0,
                                    // Vitesse
                                    0
                            );
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Super runs first. The single removal at the end means one collision ends the projectile.
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            createImpactExplosion();
            this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152, class_3419.field_15245, 1.0F, 1.0F);
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);

        class_1297 hitEntity = entityHitResult.method_17782();
        if (!this.method_37908().field_9236 && hitEntity instanceof class_1309 livingEntity) {
            // The source is built from this projectile and its method_24921 value. The cast to
            // class_3218 sits behind the field_9236 check.
            class_1282 damageSource = this.method_48923().method_48811(this, this.method_24921());
            livingEntity.method_64397((class_3218) this.method_37908(), damageSource, 20.0f);

            // The velocity is normalized and then doubled, and the vertical component becomes its
            // absolute value plus 0.5. A velocity of (0,-3,0) normalizes to (0,-1,0), doubles to
            // (0,-2,0), and pushes the target by (0, 2.5, 0).
            class_243 velocity = this.method_18798().method_1029().method_1021(2.0);
            livingEntity.method_5762(velocity.field_1352, Math.abs(velocity.field_1351) + 0.5, velocity.field_1350);
            livingEntity.field_6037 = true;
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
    }

    /**
     * Passes this entity as the source, with fire off and interaction mode field_40891.
     */
    private void createImpactExplosion() {
        class_1937 world = this.method_37908();
        if (world.field_9236) {
            return;
        }
        final float explosionPower = 6.0f;
        final boolean createFire = false;
        world.method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), explosionPower, createFire, class_1937.class_7867.field_40891);
    }
}
