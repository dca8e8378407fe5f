/*
 * Coroutine body with two jobs, picked by the constructor. Mode 0 starts collecting an upstream
 * flow into a shared target according to a start policy. Mode 1 moves a seekable transition to a
 * back stack entry, or animates its seek fraction back to zero when it is already there. Fields
 * are stored untyped and cast back in invoke, so each mode reads only the fields its own
 * constructor set.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with two uses: mode 0 collects an upstream flow into a shared target
 * according to a start policy, mode 1 moves a [SeekableTransitionState] to a back stack entry.
 */
class TransitionSeekJob : suspend (CoroutineScope) -> Unit {
    private val mode: Int
    private val started: Any?
    private val source: Any?
    private val target: Any?
    private val extra: Any?

    constructor(started: StartPolicy, upstream: FlowSource, shared: SharedTarget, initialValue: Float?) {
        mode = 0
        this.started = started
        source = upstream
        target = shared
        extra = initialValue
    }

    constructor(
        state: SeekableTransitionState<BackStackEntry>,
        target: BackStackEntry,
        transition: Transition<*>
    ) {
        mode = 1
        started = null
        source = state
        this.target = target
        extra = transition
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val upstream = source as FlowSource
                val shared = target as SharedTarget
                val policy = started as StartPolicy
                // Policies are matched by identity against the StartPolicies constants. Eager
                // starts collecting at once, and the job ends when upstream completes.
                if (policy === StartPolicies.EAGER) {
                    upstream.collect(shared)
                    return
                }
                // For other policies, the target's subscriber flow is turned into commands by
                // CommandTransform and CommandFilter. UpstreamCollector then starts or stops
                // upstream collection from those commands.
                if (policy !== StartPolicies.LAZY) {
                    // Any other policy: follow the commands derived from the target's subscribers
                    val subscribers = shared.subscribers()
                    val transform = CommandTransform(policy, null)
                    val transformed = TransformingFlow(
                        transform, subscribers, NoContext.INSTANCE, -2, OverflowPolicy.SUSPEND
                    )
                    val filter = CommandFilter(2, null)
                    var commands: FlowSource = FilteredFlow(transformed, filter, 0)
                    // A StateSource is used as is. Any other command flow goes through deduplicate
                    // with the default key and equality, so equal commands in a row do not repeat
                    // an action.
                    if (commands !is StateSource) {
                        commands = FlowOperators.deduplicate(
                            commands, FlowOperators.DEFAULT_KEY, FlowOperators.DEFAULT_EQUALITY
                        )
                    }
                    val distinct = if (commands !is StateSource) {
                        FlowOperators.deduplicate(
                            commands, FlowOperators.DEFAULT_KEY, FlowOperators.DEFAULT_EQUALITY
                        )
                    } else {
                        commands
                    }
                    // The optional initial value goes to the collector, which may receive null.
                    val collector = UpstreamCollector(upstream, shared, extra as Float?, null)
                    CoroutineSupport.collectWith(distinct, collector)
                    return
                }
                // Lazy policy: wait on the subscriber state before collecting
                FlowOperators.awaitMatch(shared.subscribers(), SubscriberWait(2, null))
                // This line runs only after awaitMatch returns, that is, once the subscriber state
                // satisfies SubscriberWait. From then on collection behaves as in the eager case.
                upstream.collect(shared)
            }
            else -> {
                val state = source as SeekableTransitionState<BackStackEntry>
                val entry = target as BackStackEntry
                // When the transition is not yet at the entry, animateTo runs the full transition
                // there and suspends until it ends or is cancelled.
                if (state.currentState != entry) {
                    state.animateTo(entry)
                } else {
                    // Already at the entry: animate the seek fraction back to zero
                    val totalMillis = (extra as Transition<*>).totalDurationNanos / 1000000L
                    val fraction = state.fraction
                    // The tween length scales with the remaining fraction: fraction 0.5 of a 300
                    // ms transition gives 150 ms, and fraction 0 gives a 0 ms tween.
                    val spec = tween<Float>((state.fraction * totalMillis).toInt())
                    // Animates from the current fraction down to 0, and SeekStep receives each
                    // frame value along with the scope, state and entry.
                    animate(
                        fraction, 0F,
                        animationSpec = spec,
                        block = SeekStep(scope, state, entry, 8)
                    )
                }
            }
        }
    }
}
