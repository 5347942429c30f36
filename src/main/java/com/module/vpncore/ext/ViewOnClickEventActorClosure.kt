package com.module.vpncore.ext

import android.view.View
import kotlinx.coroutines.channels.ActorScope

// Handles every clicked view received by the actor, one at a time.
class ViewOnClickEventActorClosure(
    private val action: suspend (View) -> Unit
) : suspend (ActorScope<View>) -> Unit {
    override suspend fun invoke(scope: ActorScope<View>) {
        // The loop ends only when the channel is closed. Views are handled one at a time, so later
        // clicks wait in the channel.
        for (view in scope.channel) action(view)
    }
}
