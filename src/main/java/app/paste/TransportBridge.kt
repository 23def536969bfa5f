package app.paste

import com.google.android.datatransport.cct.internal.ClientInfo
import com.google.android.datatransport.cct.internal.QosTier
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

// Google datatransport (served: transport-runtime, transport-backend-cct) under the names LogRequest, TaskRunner and
// StorageMetricsEncoder give it. Nothing in the app constructs those three: compile-only, each name handing on to the
// real type where the first-commit class can stand on it.

/** cct's ClientInfo (LogRequest.clientInfo). */
abstract class pe : ClientInfo()

/** cct's QosTier: LogRequest prints and compares only DEFAULT. */
enum class WU(@JvmField val real: QosTier) { DEFAULT(QosTier.DEFAULT) }

/** cct's abstract LogRequest; the first-commit LogRequest holds the values itself and not the real getters. */
abstract class ZI

/** DefaultScheduler's collaborators (TaskRunner): the backend registry, work scheduler, event store, sync guard. */
interface TaskScheduler : BackendRegistry
interface TaskStore : WorkScheduler
interface TaskListener : EventStore
interface TaskClock : SynchronizationGuard

/** datatransport's Scheduler, which TaskRunner implements without its schedule member. */
interface TaskSource

/** TransportRuntime, whose name TaskRunner's logger bears. */
interface TaskService

/** GlobalMetrics as StorageMetricsEncoder reads it: its storage metrics. */
class StorageMetricsData(@JvmField val metrics: MetricsMessage)
class MetricsMessage(@JvmField val real: StorageMetrics)
