/*
 * A RemoteListener whose behaviour is picked per callback by kind, with target cast to the
 * matching type. For kind 1 it keeps a QueueController's id list, index lookup, item cache and
 * pending ids in step with remote queue changes. Each change is first checked against indexById,
 * and any unknown id calls reset() and stops. Valid changes are applied between prepareUpdate()
 * and finishUpdate(), with the lookup rebuilt inside that bracket. Kind 0 turns lifecycle and
 * progress callbacks into refresh() calls, kind 2 passes log events on, and a callback with no
 * case for the current kind does nothing.
 */
package app.queue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import media.QueueItem;

import session.EventLogger;
import session.EventTracker;

import cast.QueueController;
import cast.RemoteListener;

import common.PathJoiner;

import util.IdUtils;

public final class CallbackAdapter extends RemoteListener {
     /**
      * Receiver for the callbacks; its runtime type must match kind, or the cast in a handling
      * callback throws ClassCastException.
      */
     public final Object target;
     // 0: forwards to a BookingCallback, 1: updates a QueueController, 2: forwards to an EventTracker
     public final int kind;

     public CallbackAdapter(Object target, int kind) {
          this.kind = kind;
          this.target = target;
     }

     /**
      * Shorthand for kind 0.
      */
     public CallbackAdapter(BookingCallback callback) {
          this.kind = 0;
          this.target = callback;
     }

     @Override
     public final void onItemsLoaded(QueueItem[] fetchedItems) {
          switch (this.kind) {
               case 1: {
                    // A set, so an item that is both loaded and pending adds its position once.
                    HashSet uniquePositions = new HashSet();
                    QueueController controller = (QueueController) this.target;
                    int i = 0;
                    while (i < fetchedItems.length) {
                         QueueItem item = fetchedItems[i];
                         int itemId = item.id;
                         // Items are cached as they are checked, so an unknown id later in the
                         // array resets after earlier items are already cached.
                         controller.cache.put(itemId, item);
                         int position = controller.indexById.get(itemId, -1);
                         if (position == -1) {
                              controller.reset();
                              return;
                         }
                         uniquePositions.add(position);
                         i++;
                    }
                    // Pending ids count only if still indexed; unknown pending ids are dropped
                    // silently, unlike unknown loaded ones.
                    ArrayList pending = controller.pending;
                    Iterator iterator = pending.iterator();
                    while (iterator.hasNext()) {
                         int id = ((Integer) iterator.next()).intValue();
                         int pos = controller.indexById.get(id, -1);
                         if (pos != -1) {
                              uniquePositions.add(pos);
                         }
                    }
                    pending.clear();
                    // Example: loaded ids 7 and 9 at positions 2 and 0, plus pending id 5 at
                    // position 4, give changed positions [0, 2, 4]; pending is emptied either way.
                    ArrayList changedPositions = new ArrayList(uniquePositions);
                    Collections.sort(changedPositions);
                    // prepareUpdate comes after all checks and cache writes, so a reset never
                    // leaves an update bracket open.
                    controller.prepareUpdate();
                    IdUtils.updateIds(changedPositions);
                    QueueController.rebuildIndex(controller);
                    controller.finishUpdate();
                    return;
               }
               default:
                    return;
          }
     }

     @Override
     public final void onIdsInserted(int[] insertedIds, int afterId) {
          switch (this.kind) {
               case 1: {
                    int insertPosition;
                    // afterId 0 appends at the end of ids.
                    if (afterId == 0) {
                         insertPosition = ((QueueController) this.target).ids.size();
                    } else {
                         // Otherwise the new ids go in at afterId's own index, ahead of it: ids
                         // [10, 20, 30] with afterId 20 and inserted [40] become [10, 40, 20, 30].
                         insertPosition = ((QueueController) this.target).indexById.get(afterId, -1);
                         if (insertPosition == -1) {
                              ((QueueController) this.target).reset();
                              return;
                         }
                    }
                    ((QueueController) this.target).prepareUpdate();
                    ((QueueController) this.target).ids.addAll(insertPosition, IdUtils.toIntegerList(insertedIds));
                    // The lookup must be rebuilt after addAll because every id from the insert
                    // point on has moved.
                    QueueController.rebuildLookup((QueueController) this.target);
                    QueueController controller = (QueueController) this.target;
                    synchronized (controller.listeners) {
                         Iterator iterator = controller.listeners.iterator();
                         if (iterator.hasNext()) {
                              // registered listeners are not expected here; fail if one is present
                              PathJoiner.cast(iterator.next());
                              throw null;
                         }
                    }
                    ((QueueController) this.target).finishUpdate();
                    return;
               }
               default:
                    return;
          }
     }

     @Override
     public final void onItemsUpdated(int[] updatedIds) {
          switch (this.kind) {
               case 1: {
                    // Cached entries are dropped and positions collected one id at a time; an
                    // unknown id resets after earlier ids were already dropped from the cache.
                    ArrayList changedPositions = new ArrayList();
                    int i = 0;
                    while (true) {
                         if (i >= updatedIds.length) {
                              // Positions are sorted before updateIds, so the order of updatedIds
                              // does not matter.
                              Collections.sort(changedPositions);

                              QueueController controller = (QueueController) this.target;
                              controller.prepareUpdate();
                              IdUtils.updateIds(changedPositions);
                              QueueController.rebuildIndex(controller);
                              controller.finishUpdate();
                              return;
                         }
                         int itemId = updatedIds[i];

                         QueueController controller2 = (QueueController) this.target;
                         controller2.cache.remove(itemId);
                         int index = controller2.indexById.get(itemId, -1);
                         if (index != -1) {
                              changedPositions.add(index);
                              i++;
                         } else {
                              controller2.reset();
                              return;
                         }
                    }
               }
               default:
                    return;
          }
     }

     @Override
     public final void onLog(String eventName, long value1, int value2, long value3, long value4) {
          switch (this.kind) {
               // Kind 2 only; a null logger drops the event without error.
               case 2: {
                    EventLogger logger = ((EventTracker) this.target).logger;
                    if (logger != null) {
                         logger.logEvent(eventName, value1, value2, value3, value4);
                    }
                    return;
               }
               default:
                    return;
          }
     }

     @Override
     public final void onIdsReplaced(int[] newIds) {
          switch (this.kind) {
               case 1: {
                    QueueController controller = (QueueController) this.target;
                    ArrayList newIndex = IdUtils.toIntegerList(newIds);
                    // List equality compares ids in order, so the same ids in a new order count as
                    // a change, while an identical list does nothing.
                    if (!controller.ids.equals(newIndex)) {
                         controller.prepareUpdate();
                         // Cache and pending ids are cleared before the swap since they refer to
                         // the old list; loadWindow runs only once the lookup matches the new ids.
                         controller.cache.evictAll();
                         controller.pending.clear();
                         controller.ids = newIndex;
                         QueueController.rebuildLookup(controller);
                         controller.loadWindow();
                         controller.finishUpdate();
                    }
                    return;
               }
               default:
                    return;
          }
     }

     @Override
     public final void onStart() {
          switch (this.kind) {
               // Kind 0 refreshes alike on start, stop, pause, resume and progress.
               case 0:
                    ((BookingCallback) this.target).refresh();
                    return;
               default:
                    return;
          }
     }

     @Override
     public final void onStop() {
          switch (this.kind) {
               case 0:
                    ((BookingCallback) this.target).refresh();
                    return;
               default:
                    return;
          }
     }

     @Override
     public final void onPause() {
          switch (this.kind) {
               case 0:
                    ((BookingCallback) this.target).refresh();
                    return;
               default:
                    return;
          }
     }

     @Override
     public final void onResume() {
          switch (this.kind) {
               case 0:
                    ((BookingCallback) this.target).refresh();
                    return;
               default:
                    return;
          }
     }

     @Override
     public final void onItemsRemoved(int[] removedIds) {
          switch (this.kind) {
               case 1: {
                    // Each removed id leaves the cache and indexById as it is checked; collected
                    // positions are indexes from before the removal.
                    ArrayList changedPositions = new ArrayList();
                    int i = 0;
                    while (true) {
                         if (i < removedIds.length) {
                              int itemId = removedIds[i];
                              ((QueueController) this.target).cache.remove(itemId);
                              int index = ((QueueController) this.target).indexById.get(itemId, -1);
                              // An unknown id resets the controller after earlier ids in the array
                              // were already deleted from cache and indexById.
                              if (index == -1) {
                                   ((QueueController) this.target).reset();
                                   return;
                              } else {
                                   ((QueueController) this.target).indexById.delete(itemId);
                                   changedPositions.add(index);
                                   i++;
                              }
                         } else if (!changedPositions.isEmpty()) {
                              Collections.sort(changedPositions);
                              ((QueueController) this.target).prepareUpdate();
                              ((QueueController) this.target).ids.removeAll(IdUtils.toIntegerList(removedIds));
                              // removeAll drops every occurrence of each removed id before the
                              // lookup is rebuilt; for example ids [10, 20, 30] minus [20] give
                              // [10, 30], with changed position [1].
                              QueueController.rebuildLookup((QueueController) this.target);
                              QueueController controller = (QueueController) this.target;
                              IdUtils.updateIds(changedPositions);
                              synchronized (controller.listeners) {
                                   Iterator iterator = controller.listeners.iterator();
                                   if (iterator.hasNext()) {
                                        PathJoiner.cast(iterator.next());
                                        throw null;
                                   }
                              }
                              ((QueueController) this.target).finishUpdate();
                              return;

                         } else {
                              return;
                         }
                    }
               }
               default:
                    return;
          }
     }

     @Override
     public final void onItemsReordered(ArrayList ids, ArrayList events, int afterId) {
          switch (this.kind) {
               case 1: {
                    ArrayList values = new ArrayList();
                    if (afterId == 0) {
                         ((QueueController) this.target).ids.size();
                    } else if (events.isEmpty()) {
                         ((QueueController) this.target).logger.warn("Received a Queue Reordered message with an empty reordered items IDs list.");
                    } else if (((QueueController) this.target).indexById.get(afterId, -1) == -1) {
                         int firstId = (Integer) events.get(0);
                         ((QueueController) this.target).indexById.get(firstId, -1);
                    }
                    // Each id in events must exist in the current lookup; these checks run before
                    // ids is swapped, so indexes refer to the old order, and one unknown id resets
                    // and stops.
                    Iterator iterator = events.iterator();
                    while (iterator.hasNext()) {
                         int id = ((Integer) iterator.next()).intValue();
                         int index = ((QueueController) this.target).indexById.get(id, -1);
                         if (index == -1) {
                              ((QueueController) this.target).reset();
                              return;
                         }
                         values.add(Integer.valueOf(index));
                    }
                    ((QueueController) this.target).prepareUpdate();

                    ((QueueController) this.target).ids = ids;
                    // The ids argument replaces the list as given, with no check against events,
                    // and the lookup is rebuilt from it.
                    QueueController.rebuildLookup((QueueController) this.target);
                    QueueController controller = (QueueController) this.target;
                    synchronized (controller.listeners) {
                         Iterator iterator2 = controller.listeners.iterator();
                         if (iterator2.hasNext()) {
                              PathJoiner.cast(iterator2.next());
                              throw null;
                         }
                    }
                    ((QueueController) this.target).finishUpdate();
                    return;
               }
               default:
                    return;
          }
     }

     @Override
     public final void onProgress() {
          switch (this.kind) {
               case 0:
                    ((BookingCallback) this.target).refresh();
                    return;
               case 1: {
                    QueueController controller = (QueueController) this.target;
                    // The controller changes only when computePosition differs from the stored
                    // position; the new value is stored before listeners are notified.
                    long newPosition = controller.computePosition();
                    if (newPosition != controller.position) {
                         controller.position = newPosition;
                         controller.notifyPositionChanged();

                         if (controller.position != 0L) {
                              controller.reset();
                         }
                    }
                    return;
               }
               default:
                    return;
          }
     }

     @Override
     public final void onRefresh() {
          switch (this.kind) {
               case 1:
                    ((QueueController) this.target).reset();
                    return;
               default:
                    return;
          }
     }
}
