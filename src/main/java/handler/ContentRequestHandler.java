package handler;

/**
 * The handler interface (content.requesthandler.ContentRequestHandler) under the name the
 * app.renvitro and app.ralletec handlers implement; their handle() returns a pipeline.HandleResult.
 */
public interface ContentRequestHandler extends content.requesthandler.ContentRequestHandler {
}
