/*
 * Lets an object hold one FossilOutcomeModifier that can be set and read back.
 */
package moe.selnodor.cm.specialfossils;

public interface FossilOutcomeModifierHolder {
    void setFossilOutcomeModifier(FossilOutcomeModifier modifier);
    FossilOutcomeModifier getFossilOutcomeModifier();
}
