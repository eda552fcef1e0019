package com.quarivik.model.model

class ArticleList
