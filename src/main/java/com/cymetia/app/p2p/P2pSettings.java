package com.cymetia.app.p2p;

import java.util.ArrayList;
import java.util.List;

/**
 * P2P settings of the app: STUN servers, connection timeout, switch, peer limit and the rollout config URL.
 */
public final class P2pSettings {

      /**
       * Empty until set. This is where the rollout config that fills RolloutPolicy is fetched
       * from.
       */
      public String configUrl = "";
      /**
       * Starts as an empty mutable list, not null. Callers that add to it change these settings
       * directly.
       */
      public List<String> iceServers = new ArrayList<>();

      /**
       * Zero until set. The unit is whatever the consumer applies.
       */
      public int connectionTimeout;
      /**
       * False by default, so P2P stays off until something sets it.
       */
      public boolean enabled;
      /**
       * Zero by default, like every other primitive setting here.
       */
      public int maxConnections;

      /* R8 merged another library's internals here; they are left out of the build.
      public Object scratch;
      public Object page;

      public int segmentIndex;
      public boolean pageContinues;
      public int lacingIndex;

      /**
       * Reads the next packet into the scratch buffer.
       *
       * @return Whether a complete packet was read.
       * @throws IOException If an error occurs reading from the input.
       */
      /* R8 merged another library's internals here; they are left out of the build.
      public boolean readPacket(androidx.media3.extractor.k input) throws IOException {
        androidx.media3.common.util.a.j(input != null);
        androidx.media3.common.util.q scratch = (androidx.media3.common.util.q) this.scratch;

        if (pageContinues) {
          pageContinues = false;
          scratch.C(0);
        }

        while (!pageContinues) {
          androidx.media3.extractor.ogg.e page = (androidx.media3.extractor.ogg.e) this.page;
          if (segmentIndex < 0) {
            if (!page.b(input, -1L) || !page.a(input, true)) {
              return false;
            }

            int payloadSize = page.d;
            int firstSegment;

            // A continued packet at the start of the stream is skipped together with the header
            if ((page.a_4 & 0x01) == 0x01 && scratch.c == 0) {
              payloadSize += lacingLength(0);
              firstSegment = lacingIndex;
            } else {
              firstSegment = 0;
            }

            try {
              input.skipFully(payloadSize);
            } catch (EOFException e) {
              return false;
            }
            segmentIndex = firstSegment;
          }

          int size = lacingLength(segmentIndex);
          int segmentIndexInPage = segmentIndex + lacingIndex;
          if (size > 0) {
            scratch.b(scratch.c + size);
            try {
              input.readFully(scratch.a_4, scratch.c, size, false);
            } catch (EOFException e) {
              return false;
            }
            scratch.E(scratch.c + size);
            pageContinues = page.f[segmentIndexInPage - 1] != 255;
          }
          if (segmentIndexInPage == page.c) {
            segmentIndexInPage = -1;
          }
          segmentIndex = segmentIndexInPage;
        }
        return true;
      }

      public int lacingLength(int startOffset) {
        androidx.media3.extractor.ogg.e page = (androidx.media3.extractor.ogg.e) this.page;
        int segmentCount = 0;
        lacingIndex = 0;
        while (startOffset + lacingIndex < page.c) {
          int length = page.f[startOffset + lacingIndex++];
          segmentCount += length;
          if (length != 255) {
            break;
          }
        }
        return segmentCount;
      }
      */
    }
