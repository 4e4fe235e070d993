package com.fendavio.oilpainting.doubleexposure;

import java.util.ArrayList;

/**
 * Which packs are selected, one entry a pack: true where the pack is selected. No Artifact screen
 * is part of this project; the BOST adapter reads this list.
 */
public class ArtifactActivity {

    public static ArrayList<Boolean> mSelectedPack_select = new ArrayList<>();
}
