package net.minecraft;

/**
 * Stand-in for a player's progress on one advancement.
 */
public class class_167 {

    public boolean done;

    public boolean method_740() {
        return done;
    }
}
