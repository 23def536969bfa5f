/*
 * Static helpers for Coil image-request events. Each dispatch method passes its arguments
 * unchanged to the matching on method, and every on method has an empty body. A dispatch call
 * therefore returns without reading the listener, the request or any result. No method checks for
 * null, so null arguments pass through without error.
 */
package app.paste;

import android.graphics.Bitmap;

import coil.EventListener;
import coil.decode.DecodeResult;
import coil.decode.Decoder;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.Options;
import coil.request.SuccessResult;
import coil.size.Size;
import coil.transition.Transition;

/**
 * The class is declared abstract and has only static members, so it is never instantiated; callers
 * use the static methods directly.
 */
public abstract class EventListenerDispatch {
    static {
        // Reading this static field forces EventListener's class initialization to run when this
        // class is first initialized.
        EventListener.Companion companion = EventListener.Companion;
    }

    /**
     * Forwards the listener and request to onCancel; no result object comes with a cancel.
     */
    public static void dispatchCancel(final EventListener eventListener, final ImageRequest imageRequest) {
        onCancel(eventListener, imageRequest);
    }

    /**
     * The ErrorResult is passed on as given, so onError receives it unchanged even when it is
     * null.
     */
    public static void dispatchError(final EventListener eventListener, final ImageRequest imageRequest, final ErrorResult errorResult) {
        onError(eventListener, imageRequest, errorResult);
    }

    /**
     * Start carries only the listener and the request, like cancel and preload.
     */
    public static void dispatchStart(final EventListener eventListener, final ImageRequest imageRequest) {
        onStart(eventListener, imageRequest);
    }

    /**
     * Success path matching dispatchError; it forwards the SuccessResult unchanged.
     */
    public static void dispatchSuccess(final EventListener eventListener, final ImageRequest imageRequest, final SuccessResult successResult) {
        onSuccess(eventListener, imageRequest, successResult);
    }

    /**
     * Forwards the given Size to onSize along with the request.
     */
    public static void dispatchSize(final EventListener eventListener, final ImageRequest imageRequest, final Size size) {
        onSize(eventListener, imageRequest, size);
    }

    /**
     * Preload, like start, carries no extra value beyond the listener and request.
     */
    public static void dispatchPreload(final EventListener eventListener, final ImageRequest imageRequest) {
        onPreload(eventListener, imageRequest);
    }

    /**
     * The transform pair carries a Bitmap; dispatchTransform below forwards it the same way to
     * onTransform.
     */
    public static void dispatchTransformEnd(final EventListener eventListener, final ImageRequest imageRequest, final Bitmap bitmap) {
        onTransformEnd(eventListener, imageRequest, bitmap);
    }

    public static void dispatchTransform(final EventListener eventListener, final ImageRequest imageRequest, final Bitmap bitmap) {
        onTransform(eventListener, imageRequest, bitmap);
    }

    /**
     * The transition pair hands its Transition object to onTransitionEnd or onTransitionStart.
     */
    public static void dispatchTransitionEnd(final EventListener eventListener, final ImageRequest imageRequest, final Transition transition) {
        onTransitionEnd(eventListener, imageRequest, transition);
    }

    public static void dispatchTransitionStart(final EventListener eventListener, final ImageRequest imageRequest, final Transition transition) {
        onTransitionStart(eventListener, imageRequest, transition);
    }

    /**
     * The methods from here to onTransitionStart are the forwarding targets. Their bodies are
     * empty, so each call ends at once.
     */
    public static void onDecodeEnd(final EventListener eventListener, final ImageRequest imageRequest, final Decoder decoder, final Options options, final DecodeResult decodeResult) {
    }

    public static void onDecodeStart(final EventListener eventListener, final ImageRequest imageRequest, final Decoder decoder, final Options options) {
    }

    /**
     * The fetch hooks take a Fetcher and Options, and the end stage also takes the FetchResult.
     */
    public static void onFetchEnd(final EventListener eventListener, final ImageRequest imageRequest, final Fetcher fetcher, final Options options, final FetchResult fetchResult) {
    }

    public static void onFetchStart(final EventListener eventListener, final ImageRequest imageRequest, final Fetcher fetcher, final Options options) {
    }

    /**
     * Key resolution ends with a String, while onKeyStart receives the raw input as an Object.
     */
    public static void onKeyResolved(final EventListener eventListener, final ImageRequest imageRequest, final String str) {
    }

    public static void onKeyStart(final EventListener eventListener, final ImageRequest imageRequest, final Object input) {
    }

    /**
     * The map hooks receive the input as an Object at both the start and the end stage.
     */
    public static void onMapEnd(final EventListener eventListener, final ImageRequest imageRequest, final Object input) {
    }

    public static void onMapStart(final EventListener eventListener, final ImageRequest imageRequest, final Object input) {
    }

    public static void onCancel(final EventListener eventListener, final ImageRequest imageRequest) {
    }

    public static void onError(final EventListener eventListener, final ImageRequest imageRequest, final ErrorResult errorResult) {
    }

    public static void onStart(final EventListener eventListener, final ImageRequest imageRequest) {
    }

    public static void onSuccess(final EventListener eventListener, final ImageRequest imageRequest, final SuccessResult successResult) {
    }

    public static void onSize(final EventListener eventListener, final ImageRequest imageRequest, final Size size) {
    }

    public static void onPreload(final EventListener eventListener, final ImageRequest imageRequest) {
    }

    public static void onTransformEnd(final EventListener eventListener, final ImageRequest imageRequest, final Bitmap bitmap) {
    }

    public static void onTransform(final EventListener eventListener, final ImageRequest imageRequest, final Bitmap bitmap) {
    }

    public static void onTransitionEnd(final EventListener eventListener, final ImageRequest imageRequest, final Transition transition) {
    }

    public static void onTransitionStart(final EventListener eventListener, final ImageRequest imageRequest, final Transition transition) {
    }

    /**
     * Decode dispatch forwards the Decoder and Options, and at the end stage also the
     * DecodeResult.
     */
    public static void dispatchDecodeEnd(final EventListener eventListener, final ImageRequest imageRequest, final Decoder decoder, final Options options, final DecodeResult decodeResult) {
        onDecodeEnd(eventListener, imageRequest, decoder, options, decodeResult);
    }

    public static void dispatchDecodeStart(final EventListener eventListener, final ImageRequest imageRequest, final Decoder decoder, final Options options) {
        onDecodeStart(eventListener, imageRequest, decoder, options);
    }

    /**
     * Fetch dispatch mirrors decode: Fetcher and Options at the start, plus the FetchResult at the
     * end.
     */
    public static void dispatchFetchEnd(final EventListener eventListener, final ImageRequest imageRequest, final Fetcher fetcher, final Options options, final FetchResult fetchResult) {
        onFetchEnd(eventListener, imageRequest, fetcher, options, fetchResult);
    }

    public static void dispatchFetchStart(final EventListener eventListener, final ImageRequest imageRequest, final Fetcher fetcher, final Options options) {
        onFetchStart(eventListener, imageRequest, fetcher, options);
    }

    /**
     * Forwards the resolved key String to onKeyResolved unchanged.
     */
    public static void dispatchKeyResolved(final EventListener eventListener, final ImageRequest imageRequest, final String str) {
        onKeyResolved(eventListener, imageRequest, str);
    }

    /**
     * Key start and the map pair below forward their Object input without inspecting it.
     */
    public static void dispatchKeyStart(final EventListener eventListener, final ImageRequest imageRequest, final Object input) {
        onKeyStart(eventListener, imageRequest, input);
    }

    public static void dispatchMapEnd(final EventListener eventListener, final ImageRequest imageRequest, final Object input) {
        onMapEnd(eventListener, imageRequest, input);
    }

    public static void dispatchMapStart(final EventListener eventListener, final ImageRequest imageRequest, final Object input) {
        onMapStart(eventListener, imageRequest, input);
    }
}
