/*
 * Reuses PlayVoiceActivity's whole screen and sound handling. It only hands that class another
 * extra key and the dictionary adapter's picture and sound arrays.
 */
package com.quatezo.urduqaida;

/**
 * Shows the picture of the dictionary word at the grid position passed as "imgPosNumber2" and
 * plays its sound.
 */
public class DictionaryPlayActivity extends PlayVoiceActivity {

    public DictionaryPlayActivity() {
        super("imgPosNumber2", ImageAdapterdictionary.mThumbIds, ImageAdapterdictionary.mSounds);
    }
}
