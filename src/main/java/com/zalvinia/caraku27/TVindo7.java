package com.zalvinia.caraku27;

/**
 * Plays the channel address that Item_Adapter passes under "tv001".
 */
public class TVindo7 extends videoplayer {
}
