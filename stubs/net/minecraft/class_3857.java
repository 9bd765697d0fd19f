// Stand-in for ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(world);
    }

    protected abstract class_1792 method_16942();

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    // Roll and divergence are left out.
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        // Shooter motion is left out too; Minecraft adds it to the velocity.
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        velocity = new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p)).method_1021(speed);
    }

    @Override
    public void method_5773() {
        // Moves in steps of at most 0.1 block without gravity or drag, unlike Minecraft's thrown
        // entities, which fall and slow each tick.
        class_243 v = velocity;
        int steps = (int) Math.ceil(v.method_1033() * 10);
        for (int i = 0; i < steps; i++) {
            method_5814(x + v.field_1352 / steps, y + v.field_1351 / steps, z + v.field_1350 / steps);
            for (class_1297 entity : world.entities) {
                if (entity instanceof class_1309 && entity != owner && Math.abs(entity.x - x) < 0.5
                        && Math.abs(entity.z - z) < 0.5 && y >= entity.y && y < entity.y + 1.8) {
                    method_7488(new class_3966(entity));
                    return;
                }
            }
            if (!world.method_8320(method_24515()).method_26215()) {
                method_7488(new class_3965());
                return;
            }
        }
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHitResult) {
            method_7454(entityHitResult);
        } else {
            method_24920((class_3965) hitResult);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {}

    protected void method_24920(class_3965 blockHitResult) {}
}
