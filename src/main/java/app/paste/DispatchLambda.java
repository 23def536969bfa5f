/*
 * Routes many small no-argument callbacks through one class: kind selects a branch, and first and
 * second hold that branch's two captured values, cast back to whatever types the branch expects.
 * Branches range from state updates and callback forwarding to a slot-table search, a packed-map
 * walk, URL and PendingIntent launching, coroutine launching and text-handle positioning. Most
 * branches return Unit, a few return a computed value. Any Throwable, checked ones included,
 * leaves invoke unwrapped through sneakyThrow. Any kind not matched explicitly runs the
 * handle-position branch.
 */
package app.paste;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.raltetra.app.MainActivity;

import dev.chrisbanes.haze.HazeChildNode;
import dev.chrisbanes.haze.HazeNode;
import dev.chrisbanes.haze.HazeProgressive;
import dev.chrisbanes.haze.HazeTint;

import java.util.Collection;
import java.util.List;

public final class DispatchLambda implements ClickCallback {

        public final int kind;
        public final Object first;
        public final Object second;

        public DispatchLambda(int kind, Object first, Object second) {
            this.kind = kind;
            this.first = first;
            this.second = second;
        }

        /**
         * Fixes kind 28; the callback must be a SuspendLambda or the cast here throws
         * ClassCastException.
         */
        public DispatchLambda(CoroutineScope coroutineScope, Callback callback) {
            this.kind = 28;
            this.first = coroutineScope;
            this.second = (SuspendLambda) callback;
        }

		@Override
		public final Object invoke() {
			try {
				// Increment and reset value used by the counter in case 3.
				int step = 4;
				SearchResult result = null;
				Unit unit = Unit.INSTANCE;
				switch (kind) {
				case 0: {
					Object value = ((ClickCallback) second).invoke();
					((ValueRef) first).value = value;
					return unit;
				}
				case 1: {
					((Setter) first).set(second);
					return unit;
				}
				case 2: {
					String s = ((SubscriptionPlan) second).id;
					((Callback) first).invoke(s);
					return unit;
				}
				case 3: {
					CounterHolder holder = (CounterHolder) first;
					// Advances the counter by step while it is below the list size, otherwise
					// resets it to step: with size 10, count 8 becomes 12, then 12 becomes 4.
					holder.setCount(holder.getCount() < ((List) ((StateHolder) second).getValue()).size() ? step + holder.getCount() : step);
					return unit;
				}
				case 4: {
					String s = ((Carrier2) second).id;
					((Callback) first).invoke(s);
					return unit;
				}
				case 5: {
					String s = ((Carrier) second).id;
					((Callback) first).invoke(s);
					return unit;
				}
				case 6: {
					((Callback) first).invoke((Choice) second);
					return unit;
				}
				case 7: {
					Node node = (Node) first;
					// Rebuilds the node's outline from the current draw size and layout direction
					// each time this runs.
					node.outline = node.shape.createOutline_Pq9zytI(((DrawScope) second).drawContext.state.getSize(), ((DrawScope) second).getLayoutDirection(), (DrawScope) second);
					return unit;
				}
				case 8: {
					Selection selection = (Selection) first;
					StateHolder state = (StateHolder) second;
					long l = ((Selection) state.getValue()).range;
					// Writes only when the range or the composition differs from what the state
					// holds, so an equal selection leaves the state untouched.
					if (!TextRange.equalsRange(selection.range, l) || !ComposeUtils.areEqual(selection.composition, ((Selection) state.getValue()).composition)) {
						state.setValue(selection);
					}
					return unit;
				}
				case 9: {
					AnnotatedText annotatedText = null;
					Composition composition = (Composition) first;
					// Applies each pending transform in list order to a builder over the current
					// text and stores the outcome back as composition.text. Falls back to second
					// when composition or its resulting text is null.
					if (composition != null) {
						Entries obj_list = composition.transforms;
						if (obj_list.isEmpty()) {
							annotatedText = composition.text;
						} else {
							Builder builder = new Builder(composition.text);
							int size = obj_list.size();
							for (int i = 0; i < size; i++) {
								((Callback) obj_list.get(i)).invoke(builder);
							}
							annotatedText = builder.text;
						}
						composition.text = annotatedText;
						if (annotatedText != null) {
							return annotatedText;
						}
					}
					return (AnnotatedText) second;
				}
				case 10: {
					ComposerImpl composer = ((Owner) first).composer;
					Collection list = EmptyList.INSTANCE;
					// With source info disabled the empty list is returned without any search.
					if (composer.sourceInfoEnabled) {
						SlotTable slotTable = composer.slotTable;
						SlotReader slotReader = slotTable.openReader();
						try {
							int slot_0 = 0;
							loop_000:
							while (slot_0 < slotTable.groupsSize) {
								if (slotReader.isNode(slot_0)) {
									Object node = slotReader.node(slot_0);
									if (node == second || (node instanceof Tagged ? ((Tagged) node).target : null) == second) {
										// A node match records no slot index; a slot match records
										// the slot's position within the group.
										result = new SearchResult(slot_0, null);
										break loop_000;
									}
								}
								int[] arr_int = slotReader.groups;
								int i3 = Arrays2.dataAnchor(arr_int, slot_0);
								int end_loc = slot_0 + 1;
								// Slot count is the next group's data anchor, the fifth int of its
								// five-int record, minus this group's anchor; the last group uses
								// slotsSize instead. Example: anchors 12 and 15 give 3 slots.
								int i2 = (end_loc < slotReader.groupsSize ? arr_int[end_loc * 5 + 4] : slotReader.slotsSize) - i3;
								int j = 0;
								while (j < i2) {
									Object slot = slotReader.slotAt(slot_0, j);
									if (slot == second || (slot instanceof Tagged ? ((Tagged) slot).target : null) == second) {
										result = new SearchResult(slot_0, ((Integer) j));
										break loop_000;
									}
									++j;
								}
								slot_0 = end_loc;
							}
						} finally {
							// Closing in finally releases the reader even when a cast or lookup
							// throws mid-scan.
							slotReader.close();
						}
						if (result != null) {
							if (composer.sourceInfoEnabled) {
								SlotReader reader = slotTable.openReader();
								try {
									list = Collections.traceOf(reader, result.group, result.slotIndex);
								} finally {
									reader.close();
								}
							}
							// The composer's parent trace is appended only when a match was found.
							list = Lists.plus(list, composer.parentTrace());
						}
					}
					return list;
				}
				case 11: {
					return new Wrapped(Theme.pack(((Density) first).resolve((Scope) ((ClickCallback) second).invoke())));
				}
				case 12: {
					((Dispatcher) first).handler.invoke((Action) second);
					return unit;
				}
				case 13: {
					CoroutineBuilders.launch((CoroutineScope) first, null, null, new Launch((AppRepository) second, null), 3);
					return unit;
				}
				case 14: {
					((AppRepository) first).refresh();
					CounterHolder holder = (CounterHolder) second;
					holder.setCount(holder.getCount() + 1);
					return unit;
				}
				case 15: {
					String url = ((Link) second).url;
					Context context = (MainActivity) first;
					String targetName = "context";
					ComposeUtils.checkNotNull(context, targetName);
					targetName = "url";
					ComposeUtils.checkNotNull(url, targetName);
					Uri uri = Uri.parse(url);
					Intent intent = new Intent("android.intent.action.VIEW", uri);
					// Uri.parse accepts any string; if no activity handles the intent,
					// startActivity throws ActivityNotFoundException, which leaves through
					// sneakyThrow.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
					return unit;
				}
				case 16: {
					Pair pair = (Pair) first;
					String label = pair.first;
					// Stores a new Pair with the same label and the count plus one rather than
					// mutating the existing pair.
					int count = pair.second + 1;
					Pair pair2 = new Pair(label, count);
					((StateHolder) second).setValue(pair2);
					return unit;
				}
				case 17: {
					((ValueRef) first).value = Resolver.resolve((Input) second, Defaults.DEFAULT);
					return unit;
				}
				case 18: {
					return HazeChildNode.Z((HazeChildNode) first, (List) second);
				}
				case 19: {
					return HazeChildNode.d0((HazeChildNode) first, (HazeTint) second);
				}
				case 20: {
					return HazeChildNode.f0((HazeChildNode) first, (HazeProgressive) second);
				}
				case 21: {
					return HazeChildNode.n0((HazeChildNode) first, (StyleSpec) second);
				}
				case 22: {
					return HazeNode.V((Scope) first, (HazeNode) second);
				}
				case 23: {
					return ImageDecoderDecoder.a((ImageDecoderDecoder) first, (FlagHolder) second);
				}
				case 24: {
					Value notebooksToState = (Value) ((ValueProvider) first).getValue();
					Source source = (Source) second;
					Info info = (Info) source.state.info.getValue();
					return new Result(source, notebooksToState, new Mapper(info, notebooksToState));
				}
				case 25: {
					return new Factory((Context2) first, Empty.INSTANCE, (Config) second);
				}
				case 26: {
					Map2 map = (Map2) first;
					Object[] elements = (Object[]) map.elements;
					long[] array = (long[]) map.metadata;
					int lastIndex = array.length - 2;
					// The walk covers metadata words 0 to length-2; with fewer than two words
					// nothing is visited.
					if (lastIndex >= 0) {
						for (int index = 0; true; ++index) {
							long l10 = array[index];
							// Words that fail this mask test are skipped without inspecting their
							// bytes.
							if ((~l10 << 7 & l10 & -9187201950435737472L) != -9187201950435737472L) {
								// count is 8 for every word before lastIndex and 7 for lastIndex
								// itself: earlier, index-lastIndex is negative, so its complement
								// is non-negative and shifts to 0; at lastIndex, ~0 is -1 and
								// shifts to 1.
								int count = 8 - (~(index - lastIndex) >>> 31);
								for (int k = 0; k < count; ++k) {
									// Each byte of the word describes one element slot, lowest
									// byte first; a byte below 0x80 passes the element at
									// index*8+k to the visitor.
									if ((0xffL & l10) < 0x80L) {
										Object object = elements[(index << 3) + k];
										((Visitor) second).visit(object);
									}
									l10 >>= 8;
								}
								// A short count means the last word was handled, so the scan
								// stops.
								if (count != 8) {
									break;
								}
							}
							if (index == lastIndex) {
								break;
							}
						}
					}
					return unit;
				}
				case 27: {
					TextClassification textClassification = (TextClassification) second;
					String text = textClassification.getText();
					// Request code is the text's hash, or 0 with no text; with FLAG_UPDATE_CURRENT
					// an existing matching PendingIntent keeps its identity but has its extras
					// replaced.
					int requestCode = (text != null ? text.hashCode() : 0);
					Intent intent = textClassification.getIntent();
					PendingIntent pendingIntent = PendingIntent.getActivity((Context) first, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					// From API 34 the send passes options allowing a background activity start and
					// logs a cancelled intent; below that a CanceledException escapes through
					// sneakyThrow.
					if (Build.VERSION.SDK_INT >= 34) {
						try {
							pendingIntent.send(OptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
						} catch (PendingIntent.CanceledException e) {
							Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
						}
					} else {
						pendingIntent.send();
					}
					return unit;
				}
				case 28: {
					// Starts the captured suspend lambda in the captured scope with the
					// UNDISPATCHED start mode.
					CoroutineBuilders.launch((CoroutineScope) first, null, LaunchStart.UNDISPATCHED, new SuspendInvoker((Callback) (SuspendLambda) second, null), 1);
					return unit;
				}
				default: {
					// Returns the position for the dragged selection handle: x is the touch x
					// clamped between the line's left and right edges, y is the line's vertical
					// middle. Any missing piece (no handle position, empty text, no dragged
					// handle, no layout) keeps the initial packed value.
					long packedValue = ((Spacing) ((StateHolder) second).getValue()).packedValue;
					Paragraph paragraph = (Paragraph) first;
					Offset offset = paragraph.handlePosition();
					long l5 = 9205357640488583168L;
					if (offset != null) {
						AnnotatedText annotatedText = paragraph.text();
						if (annotatedText != null && annotatedText.text.length() != 0) {
							CursorKind handle = (CursorKind) paragraph.draggingHandle.getValue();
							// Mapped values 1 and 2 read the range's high 32 bits, 3 reads its low
							// 32 bits, and any other value throws UnmatchedCaseException.
							int mapped = handle == null ? -1 : CursorKindSwitchMap.$SwitchMap$ep$CursorKind[handle.ordinal()];
							if (mapped != -1) {
								long position;
								switch (mapped) {
									case 1:
									case 2:
										position = paragraph.value().range >> 32;
										break;
									case 3:
										position = paragraph.value().range & 0xffffffffL;
										break;
									default:
										throw new UnmatchedCaseException(0);
								}
								int in = (int) position;
								Layout layout = paragraph.layoutState;
								if (layout != null) {
									TextLayout textLayout = layout.layoutResult();
									if (textLayout != null) {
										layout = paragraph.layoutState;
										if (layout != null) {
											annotatedText = layout.input.text;
											if (annotatedText != null) {
												// The raw offset is mapped into transformed text and
												// clamped to 0..text length so lineForOffset gets a
												// usable index.
												int offsetToPrecedingLegallyInsertableNonCombiningCharacter = ComposerSetters.coerceInt(paragraph.offsetMapping.toTransformed(in), 0, annotatedText.text.length());
												float f6 = Float.intBitsToFloat((int) (textLayout.positionOf(offset.packedValue) >> 32));
												int lineIndex = textLayout.paragraphs.lines.lineForOffset(offsetToPrecedingLegallyInsertableNonCombiningCharacter);
												float left = textLayout.paragraphs.lineLeft(lineIndex);
												float right = textLayout.paragraphs.lineRight(lineIndex);
												float f7 = Math.min(left, right);
												float f8 = Math.max(left, right);
												// Example: a line spanning x 10 to 110 and a touch
												// at x 130 clamps to 110. With a width of 40 in
												// packedValue's high 32 bits, the 20-unit gap is not
												// above 40/2 (integer division), so the position is
												// kept. A zero packedValue skips the distance check.
												float Center = ComposerSetters.coerceFloat(f6, f7, f8);
												// keep the handle unspecified when it is dragged too far from the line
												if (Spacing.equalsPacked(packedValue, 0L) || !(Math.abs(f6 - Center) > (int) (packedValue >> 32) / 2)) {
													float top = textLayout.paragraphs.lines.lineTop(lineIndex);
													float middle = (textLayout.paragraphs.lines.lineBottom(lineIndex) - top) / 2 + top;
													// Packs x into the high 32 bits and y into the low
													// 32 bits as raw float bits.
													l5 = (long) Float.floatToRawIntBits(Center) << 32
															| Float.floatToRawIntBits(middle) & 0xffffffffL;
												}
											}
										}
									}
								}
							}
						}
					}
					return new Offset(l5);
				}
				}

			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

        /**
         * The unchecked cast to T lets a checked exception be thrown from a method that declares
         * none; the return type only lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
