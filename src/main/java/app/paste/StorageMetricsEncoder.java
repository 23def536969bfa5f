/*
 * Firebase object encoder that writes a StorageMetricsData as one nested field, storageMetrics
 * with tag 1, holding the object's metrics message.
 */
package app.paste;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    /**
     * Shared instance; the encoder keeps no state.
     */
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();
    public static final FieldDescriptor storageMetricsDescriptor = ComposeIntrinsics.buildWithTag(1, FieldDescriptor.builder("storageMetrics"));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StorageMetricsData storageMetricsData = (StorageMetricsData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        MetricsMessage metricsMessage = storageMetricsData.metrics;
        // The nested message is encoded by whichever encoder the context has registered for its
        // type.
        objectEncoderContext.add(storageMetricsDescriptor, metricsMessage);
    }
}
