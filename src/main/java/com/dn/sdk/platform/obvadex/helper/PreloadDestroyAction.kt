package com.dn.sdk.platform.obvadex.helper

import f.g.c.g.f.c.b

/**
 * A single object is enough because no listener or other state is held.
 */
internal object PreloadDestroyAction : () -> Unit {
    override fun invoke() {
        // If b.h() returns null, destroy is skipped, but b.i(null) still runs.
        b.h()?.destroy()
        b.i(null)
    }

}
