// Stand-in.
package org.bukkit.entity;

public class Villager extends Entity {
    /**
     * Bukkit lists many more professions than these three.
     */
    public enum Profession { NONE, NITWIT, FARMER }
    public Profession profession;
    public int recipeCount;
    public Villager(Profession profession, int recipeCount) { this.profession = profession; this.recipeCount = recipeCount; }
    public Profession getProfession() { return profession; }
    public int getRecipeCount() { return recipeCount; }
}
