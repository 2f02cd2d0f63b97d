package handler;

/**
 * The handler interface (content.requesthandler.ContentRequestHandler) as the app.renvitro and
 * app.ralletec handlers implement it; their handle() returns a pipeline.HandleResult.
 */
public interface ContentRequestHandler extends content.requesthandler.ContentRequestHandler {
}
