/*
 * Value object for a log request. Its six fields are set once in the constructor. equals, hashCode
 * and toString are built from all six plus the constant WU.DEFAULT, which is reported as qosTier.
 * Equal instances give equal hashes because both methods read the same fields.
 */
package app.paste;

import java.util.ArrayList;

public final class LogRequest extends ZI {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final pe clientInfo;
    /**
     * logSource and logSourceName may be null and are compared and hashed with null checks.
     * clientInfo and logEvents are called directly, so a null in either throws from equals or
     * hashCode.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, pe clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZI) {
            ZI other = (ZI) obj;
            if (this.requestTimeMs == ((LogRequest) other).requestTimeMs && this.requestUptimeMs == ((LogRequest) other).requestUptimeMs && this.clientInfo.equals(((LogRequest) other).clientInfo)) {
                Integer otherLogSource = ((LogRequest) other).logSource;
                Integer ownLogSource = this.logSource;
                if ((ownLogSource == null ? otherLogSource == null : ownLogSource.equals(otherLogSource))) {
                    String otherLogSourceName = ((LogRequest) other).logSourceName;
                    String ownLogSourceName = this.logSourceName;
                    if ((ownLogSourceName == null ? otherLogSourceName == null : ownLogSourceName.equals(otherLogSourceName))) {
                        ArrayList otherLogEvents = ((LogRequest) other).logEvents;
                        if (this.logEvents.equals(otherLogEvents)) {
                            // WU.DEFAULT is compared with itself, so this last test never tells
                            // two requests apart.
                            WU wu = WU.DEFAULT;
                            if (wu.equals(wu)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each long is folded to an int by XORing its two halves. Each field's hash is then XORed
        // in and multiplied by 1000003, and null Integer and String fields add 0. Example: a
        // timeMs of 1L << 32 folds to 1.
        int hashCode = ((((((((((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003) ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003) ^ (this.logSourceName != null ? this.logSourceName.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode();
        return (hashCode * 1000003) ^ WU.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + WU.DEFAULT + "}";
    }
}
