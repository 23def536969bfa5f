/*
 * Computes retry delays per key from a clock and a map of backoff specs, with value equality over
 * both.
 */
package app.paste;

import java.util.HashMap;

public final class SchedulerConfig {
   public final SnapshotUtil clock;
   public final HashMap values;

   public SchedulerConfig(SnapshotUtil clock, HashMap values) {
      this.clock = clock;
      this.values = values;
   }

   /**
    * key must be present in values. The delay is delta times 3 to the power of the attempt, raised
    * by a log factor when base times attempt is small. It is floored at the time left before the
    * deadline and then capped at maxDelay. Example: delta 10000 and retryCount 2 give factor 1 and
    * a delay of 30000. retryCount 1 gives attempt 0, factor 1 and a delay equal to delta.
    */
   public final long computeNextDelay(RetryKey key, long deadline, int retryCount) {
      long notBefore = deadline - clock.now();
      BackoffSpec config = (BackoffSpec)values.get(key);

      long delta = config.delta;
      int attempt = retryCount - 1;
      long base = delta > 1L ? delta : 2L;

      double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * attempt));
      return Math.min(Math.max((long)(Math.pow(3.0, attempt) * delta * factor), notBefore), config.maxDelay);
   }

   public final boolean equals(Object obj) {
      boolean ret = true;
      if (obj == this) {
         return true;
      } else if (obj instanceof SchedulerConfig) {
         SchedulerConfig config = (SchedulerConfig)obj;
         if (!clock.equals(config.clock) || !values.equals(config.values)) {
            ret = false;
         }

         return ret;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return (clock.hashCode() ^ 1000003) * 1000003 ^ values.hashCode();
   }

   public final String toString() {
      return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
   }
}
