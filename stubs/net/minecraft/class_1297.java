// Stand-in for Entity.
package net.minecraft;

public class class_1297 {
    final class_1937 world;
    double x, y, z;
    class_243 velocity = new class_243(0, 0, 0);
    public float pitch, yaw;
    public boolean field_6037;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_5762(double dx, double dy, double dz) {
        velocity = new class_243(velocity.field_1352 + dx, velocity.field_1351 + dy, velocity.field_1350 + dz);
    }

    public float method_36455() {
        return pitch;
    }

    public float method_36454() {
        return yaw;
    }

    /**
     * Removes at once; Minecraft marks the entity removed and unloads it later.
     */
    public void method_31472() {
        world.entities.remove(this);
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    /**
     * Empty; Minecraft's entity tick runs its base updates.
     */
    public void method_5773() {}
}
