// Stand-in for the games service's turn-based match buffers (no members are called).
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

public class a_2 {
    public a_2(Bundle matches) {
    }
}
