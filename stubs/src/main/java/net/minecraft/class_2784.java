package net.minecraft;

/**
 * Stand-in for Minecraft's world border: a centre, and a width that moves to its target as ticks
 * pass (50 ms a tick).
 */
public class class_2784 {

    private double x, z, from, to;

    private long duration, elapsed;

    public void method_11978(double x, double z) {
        this.x = x;
        this.z = z;
    }

    public double method_11965() {
        return elapsed >= duration ? to : from + (to - from) * elapsed / duration;
    }

    public void method_11969(double width) {
        method_11957(width, width, 0);
    }

    public void method_11957(double from, double to, long ms) {
        this.from = from;
        this.to = to;
        duration = ms;
        elapsed = 0;
    }

    public void tick() {
        elapsed = Math.min(elapsed + 50, duration);
    }

    @Override
    public String toString() {
        return "centre " + x + "," + z + " width " + method_11965() + (elapsed < duration ? " target " + to : "");
    }
}
