/*
 * Loads an animation resource for an AnimaX request in one of two ways. A request with an image
 * config has its URL resolved by the ability and is handed to FrescoUtil. Any other request
 * becomes a Lynx resource request sent through ResManager, whose callback turns the returned bytes
 * or the failure into an AnimaXLoaderResponse for the completion handler. The ability and the
 * context are held weakly, so the loader does not keep them alive.
 */
package com.zenlafen.animax.loader;

import com.zenlafen.animax.ability.BaseAbility;
import com.zenlafen.animax.ability.LynxAbility;
import com.zenlafen.animax.util.LynxResourceUtil;
import com.zenlafen.tasm.core.ResManager;
import com.zenlafen.tasm.provider.LynxResCallback;
import com.zenlafen.tasm.provider.LynxResRequest;
import com.zenlafen.tasm.provider.LynxResResponse;

import java.lang.ref.WeakReference;

public class LynxResManagerAnimaXLoader implements IAnimaXLoader {

  WeakReference<BaseAbility> abilityRef;
  WeakReference<Object> contextRef;

  public LynxResManagerAnimaXLoader(LynxAbility ability, Object context) {
    abilityRef = new WeakReference<BaseAbility>(ability);
    contextRef = new WeakReference<Object>(context);
  }

  @Override
  public void load(
      IAnimaXLoaderRequest request, final IAnimaXLoaderCompletionHandler handlerWrapper) {
    if (request.getImageConfig() != null) { // requests with an image config are loaded through Fresco
      String realSrc = request.getUrl();
      // If the ability has already been collected, the URL is passed on unresolved.
      BaseAbility ability = abilityRef.get();
      if (ability != null) {
        realSrc = ability.resolveUrl(realSrc);
      }
      FrescoUtil.load(new AnimaXLoaderRequest(realSrc, request.getExtra()), handlerWrapper);
      return;
    }

    // The context may already be null here; it is passed to the request as is.
    Object context = contextRef.get();
    LynxResRequest lynxResRequest = new LynxResRequest(request.getUrl(), context);

    LynxResCallback lynxResRequestCallback = new LynxResCallback() {
      @Override
      public void onSuccess(LynxResResponse lynxResResponse) {
        // Readable bytes give a success response, and a null buffer is turned into an error
        // response, so the handler is completed in both cases.
        byte[] buff = LynxResourceUtil.readBytes(lynxResResponse);
        AnimaXLoaderResponse<Object> response;
        if (buff != null) {
          response = AnimaXLoaderResponse.create(buff);
        } else {
          response = AnimaXLoaderResponse.create(
              new Throwable("Failed to load raw data with LynxResRequest"));
        }
        handlerWrapper.onComplete(response);
      }

      @Override
      public void onFailed(LynxResResponse errorResponse) {
        AnimaXLoaderResponse<Throwable> response =
            AnimaXLoaderResponse.create(new Throwable("LynxResRequest failed with error: "
                + errorResponse.getReasonPhrase() + "status code: " + errorResponse.getStatusCode()));
        handlerWrapper.onComplete(response);
      }
    };

    ResManager.inst().requestResource(lynxResRequest, lynxResRequestCallback);
  }
}
